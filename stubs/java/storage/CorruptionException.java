// Stand-in for AndroidX DataStore's CorruptionException under its decompiled name: stored data that cannot be read back.
package storage;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
