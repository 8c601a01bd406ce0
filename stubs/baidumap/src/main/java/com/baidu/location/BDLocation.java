/* Stand-in for the location SDK (com.baidu.location), which no registry serves: a position fix. */
package com.baidu.location;

public class BDLocation {
    private final double latitude, longitude;
    private final float radius;

    BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
