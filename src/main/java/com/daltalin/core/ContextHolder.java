package com.daltalin.core;

/** The companion of CoreContext (CoreContext.defaults, also CoreContext.Companion). */
public final class ContextHolder extends CoreContextCompanion {
}
