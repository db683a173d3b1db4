package com.daltalin.core;

import android.content.Intent;

/**
 * Takes intents handed to the app; receivers on a higher layer are asked first.
 */
public interface IntentReceiver {
    boolean receive(Intent intent);

    int getLayer();
}
