/* Stand-in for the map SDK (com.baidu.mapapi.map), which no registry serves: something added to the map. */
package com.baidu.mapapi.map;

public class Overlay {
}
