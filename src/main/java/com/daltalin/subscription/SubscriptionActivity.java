package com.daltalin.subscription;

import Equalities.LanguageBase;

import app.subscription.NavigationIconAction;
import app.subscription.SubscriptionArgsProvider;
import app.subscription.SubscriptionViewModel;
import subscription.ViewModelProducer;

import N2.b_2;

import android.os.Bundle;

import c.i_2;

import d.d_2;

/**
 * Activity that shows the subscription screen.
 *
 * Intent extras:
 *   - [KEY_DARK_THEME] `Boolean` — dark/light choice. Absent →
 *     null is passed on to the content.
 */
public final class SubscriptionActivity extends i_2 {

    public static final int $stable = 0;

    public static final String KEY_DARK_THEME = "com.daltalin.subscription.key.dark_theme";

    public final b_2 viewModel$delegate = new b_2(
            LanguageBase.getOrCreateKotlinClass(SubscriptionViewModel.class),
            new ViewModelProducer(this, 0),
            new SubscriptionArgsProvider(this, 0),
            new ViewModelProducer(this, 1)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must call through to super.onCreate; the platform throws if an activity skips it.
        super.onCreate(savedInstanceState);
        // getBooleanExtra alone cannot tell a missing extra from false, so hasExtra keeps an
        // absent extra as null for the content.
        Boolean darkOrNull = getIntent().hasExtra(KEY_DARK_THEME)
                ? getIntent().getBooleanExtra(KEY_DARK_THEME, false)
                : null;
        // darkOrNull reaches the content unchanged, null included.
        NavigationIconAction content = new NavigationIconAction(this, 0, darkOrNull);
        // Wrap the content in a lambda with a fixed key and pass it to this activity.
        d_2.a(this, new d0.b_2(-605951110, content, true));
    }

}
