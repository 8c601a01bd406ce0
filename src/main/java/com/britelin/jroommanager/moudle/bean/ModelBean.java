/*
 * Declares a class with no fields or methods beyond the implicit default constructor.
 */
package com.britelin.jroommanager.moudle.bean;

public class ModelBean {
}
