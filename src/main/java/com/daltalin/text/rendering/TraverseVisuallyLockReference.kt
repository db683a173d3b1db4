/*
 * Wraps the _traverseVisuallyLock flag in an object whose property reads and writes delegate to
 * it.
 */
package com.daltalin.text.rendering

import kotlin.reflect.KMutableProperty0
import unnamed._traverseVisuallyLock

private object TraverseVisuallyLockReference : KMutableProperty0<Boolean> by ::_traverseVisuallyLock
