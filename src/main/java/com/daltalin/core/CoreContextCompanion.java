package com.daltalin.core;

/** The companion of CoreContext, as the file manager names it. */
public class CoreContextCompanion {
}
