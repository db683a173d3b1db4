/*
 * Supplies the app's core configuration by wrapping the Android context in a DefaultConfiguration
 * and returning it as a CoreConfiguration.
 */
package com.daltalin.ide;

import C7.l_2;

import android.content.Context;

import appconfig.DefaultConfiguration;

import com.daltalin.core.CoreConfiguration;

public final class ConfigurationKt {
   public static final CoreConfiguration AppConfiguration(Context context) {
      l_2.f("context", context);
      return (CoreConfiguration)(new DefaultConfiguration(context));
   }
}
