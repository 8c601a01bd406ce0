package com.britelin.jroommanager.moudle.bean;

/**
 * 分配管家
 */
public class AllocationHousekeep {

}
