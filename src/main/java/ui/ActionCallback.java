package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.console.ConsoleFeature;
import app.console.ConsoleSettings;

/**
 * One-argument callbacks. kind 16 hands a console view to an AndroidView factory, and 27 stores
 * the console's show-common-keys setting.
 */
public final class ActionCallback implements B7.c_2, functions.Function1 {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 16) {
            View view = (View) target;
            // The same view is handed out after a recomposition, so it leaves its old parent first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
        ConsoleFeature feature = (ConsoleFeature) target;
        ConsoleSettings.INSTANCE.setShowCommonKeys(feature.context, (Boolean) value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object k(Object value) {
        return invoke(value);
    }
}
