package com.daltalin.app;

import android.os.FileObserver;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.WatchService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFileObserver;

/**
 * FileObserver under Robolectric as the tests need it: Robolectric's opens a watch service (an inotify instance,
 * of which the machine allows 128) for each observer and never closes it; this one closes it when it stops watching.
 */
@Implements(FileObserver.class)
public class ClosingFileObserverShadow extends ShadowFileObserver {
    @Implementation
    @Override
    protected void stopWatching() {
        super.stopWatching();
        try {
            Field service = ShadowFileObserver.class.getDeclaredField("watchService");
            service.setAccessible(true);
            ((WatchService) service.get(this)).close();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
