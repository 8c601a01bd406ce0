/* Stand-in for the location SDK (com.baidu.location), which no registry serves: options are accepted, not used. */
package com.baidu.location;

public class LocationClientOption {
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int millis) {
    }
}
