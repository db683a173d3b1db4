package com.daltalin.text;

/**
 * Which side of an offset a position belongs to when the offset falls between two visual runs.
 */
public enum Affinity {
    UPSTREAM,
    DOWNSTREAM
}
