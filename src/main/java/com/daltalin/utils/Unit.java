package com.daltalin.utils;

/**
 * A unit of length; the ordinal is the android.util.TypedValue unit of the same name.
 */
public enum Unit {
    PX,
    DP,
    SP,
    PT,
    IN,
    MM
}
