package com.britelin.jroommanager.utils;

/** Reads numbers typed by the user; empty, null or malformed text reads as 0. */
public class ConvertUtils {
    public static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
