/*
 * Wraps the drawTextLock flag in an object whose property reads and writes delegate to it.
 */
package com.daltalin.text.rendering

import kotlin.reflect.KMutableProperty0
import unnamed.drawTextLock

private object DrawTextLockReference : KMutableProperty0<Boolean> by ::drawTextLock
