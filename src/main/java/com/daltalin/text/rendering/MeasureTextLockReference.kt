/*
 * Wraps the _measureTextLock flag in an object whose property reads and writes delegate to it.
 */
package com.daltalin.text.rendering

import kotlin.reflect.KMutableProperty0
import unnamed._measureTextLock

private object MeasureTextLockReference : KMutableProperty0<Boolean> by ::_measureTextLock
