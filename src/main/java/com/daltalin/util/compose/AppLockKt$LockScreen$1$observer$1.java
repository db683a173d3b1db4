/*
 * Receives a LifecycleOwner in h, which rejects a null owner and then always throws.
 */
package com.daltalin.util.compose;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f_2;

import checks.NullChecks;

public final class AppLockKt$LockScreen$1$observer$1 extends Object implements f_2 {
    @Override
    public void h(final LifecycleOwner owner) {
        NullChecks.checkParameterNotNull(owner, "owner");
        // Throwing a null reference raises a NullPointerException here, so h never returns
        // normally.
        throw null;
    }
}
