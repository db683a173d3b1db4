/*
 * Adapts a mutable Boolean property into a function that writes the given locked value to it on
 * each call.
 */
package com.daltalin.text.rendering

import kotlin.reflect.KMutableProperty0

@Suppress("FunctionName", "LocalVariableName")
private class TextRendererTraverseVisuallyLockSetter4(
        private val lockProperty: KMutableProperty0<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(locked: Boolean) = lockProperty.set(locked)
}
