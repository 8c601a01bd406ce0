/* Stand-in for the map SDK (com.baidu.mapapi.map), which no registry serves: the device position shown on the map. */
package com.baidu.mapapi.map;

/**
 * Holds only position and accuracy, unlike the SDK, whose data and builder also carry direction
 * and speed.
 */
public class MyLocationData {
    final double latitude;
    final double longitude;
    final float accuracy;

    MyLocationData(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public static class Builder {
        private double latitude, longitude;
        private float accuracy;

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(latitude, longitude, accuracy);
        }
    }
}
