package com.daltalin.core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hands an intent to the app's own receivers, the open windows and the core's services, the
 * highest layer first, until one takes it.
 */
public final class IntentManager {
    public final CoreContext context;

    public IntentManager(CoreContext context) {
        this.context = context;
    }

    /** The receiver that took the intent, or null when none did. */
    public final IntentReceiver resolveActivity(Intent intent) {
        List<Object> candidates = new ArrayList<>(this.context.getWindowManager().receivers());
        candidates.addAll(this.context.getServiceManager().services());
        List<IntentReceiver> all = new ArrayList<>();
        for (Object candidate : candidates) {
            if (candidate instanceof IntentReceiver) {
                all.add((IntentReceiver) candidate);
            }
        }
        Collections.sort(all, (a, b) -> Integer.compare(b.getLayer(), a.getLayer()));
        for (IntentReceiver receiver : all) {
            if (receiver.receive(intent)) {
                return receiver;
            }
        }
        return null;
    }

    public final boolean handle(Intent intent) {
        return resolveActivity(intent) != null;
    }
}
