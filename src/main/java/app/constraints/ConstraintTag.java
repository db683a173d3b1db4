/*
 * Holds one shared log tag, built by Loggers.tagWithPrefix from a fixed string.
 */
package app.constraints;

import app.common.Loggers;

public abstract class ConstraintTag {
    public static final String TAG = Loggers.tagWithPrefix("ConstraintTrkngWrkr");
}
