/* Stand-in for the map SDK (com.baidu.mapapi.map), which no registry serves: a place tapped on the map (only named by the code). */
package com.baidu.mapapi.map;

public class MapPoi {
}
