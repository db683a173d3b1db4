/*
 * Saved state for a suspended SetupUtils.loadPackageInfo call; the fields keep preferences, saved
 * and current version strings, a version code and two object refs across the suspension. Resuming
 * stores the result, sets the top bit of resultState, and re-enters loadPackageInfo with this
 * object.
 */
package com.daltalin.core;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import kotlin.coroutines.Continuation;
import intrinsics.ObjectRef;
import app.setup.SetupUtils;
import suspend.ContinuationImpl;

public final class PackageInfoContinuation extends ContinuationImpl {
    public ObjectRef currentRef;
    public long versionCode;
    public Object result;
    public int resultState;
    public SharedPreferences preferences;
    public String savedVersion;
    public String currentVersion;
    public ObjectRef savedRef;

    public PackageInfoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return SetupUtils.loadPackageInfo(null, null, null, this);
    }
}
