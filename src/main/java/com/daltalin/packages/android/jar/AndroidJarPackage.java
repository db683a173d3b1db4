/*
 * Holds the Android Context, the PackageEnvironment and the SharedPreferences for a package in
 * public final fields. The preferences are looked up only once, in the constructor, through
 * PrefsHelper.
 */
package com.daltalin.packages.android.jar;

import Equalities.Equality;

import helpers.PrefsHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltalin.core.PackageEnvironment;

public final class AndroidJarPackage {
    public final Context context;
    public final PackageEnvironment environment;
    public final SharedPreferences preferences;

    public AndroidJarPackage(Context context, PackageEnvironment packageEnvironment) {
        Equality.checkParameter("context", context);
        Equality.checkParameter("environment", packageEnvironment);
        this.context = context;
        this.environment = packageEnvironment;
        // Fetched once here, so every reader of the preferences field gets this same instance.
        SharedPreferences sharedPreferences = PrefsHelper.getSharedPreferences(context);
        this.preferences = sharedPreferences;
    }
}
