/*
 * Wraps the findWrapPointLock flag in an object whose property reads and writes delegate to it.
 */
package com.daltalin.text.rendering

import kotlin.reflect.KMutableProperty0
import unnamed.findWrapPointLock

private object FindWordWrapPointLockReference : KMutableProperty0<Boolean> by ::findWrapPointLock
