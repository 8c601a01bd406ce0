/* Stand-in for the map SDK (com.baidu.mapapi.map), which no registry serves: the options an overlay is made from. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
