/* Stand-in for the map SDK (com.baidu.mapapi.map), which no registry serves: a line overlay (only named by the code). */
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
