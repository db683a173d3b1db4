/*
 * Answers whether the device runs a given Android release, counting preview builds of that release
 * as already there. Loading the class registers four extension levels with SdkExtensionsHelper on
 * API 30 and above.
 */
package compat;

import Equalities.Equality;

import extensions.SdkExtensionsHelper;

import android.os.Build;

import java.util.Locale;

public abstract class BuildCompat {

    static {
        // All four registrations share the same API 30 guard, so below 30 none happen.
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.register(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.register(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.register(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.register(1000000);
        }
    }

    public static final boolean isAtLeastVanillaIceCream() {
        if (Build.VERSION.SDK_INT >= 35) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            String str = Build.VERSION.CODENAME;
            Equality.checkExpression("CODENAME", str);
            // preview builds report the upcoming release by codename
            if (!"REL".equals(str)) {
                Locale locale = Locale.ROOT;
                String upperCase = str.toUpperCase(locale);
                Equality.checkExpression("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase);
                String upperCase2 = "VanillaIceCream".toUpperCase(locale);
                Equality.checkExpression("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase2);
                if (upperCase.compareTo(upperCase2) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
