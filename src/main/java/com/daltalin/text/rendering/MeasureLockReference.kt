/*
 * Wraps the _measureLock flag in an object whose property reads and writes delegate to it.
 */
package com.daltalin.text.rendering

import kotlin.reflect.KMutableProperty0
import unnamed._measureLock

private object MeasureLockReference : KMutableProperty0<Boolean> by ::_measureLock
