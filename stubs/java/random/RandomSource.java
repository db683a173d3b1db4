// Stand-in for kotlin.random.Random (its Default and the platform random behind it) under its decompiled name.
package random;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource {
    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;
    public static final RandomSource SOURCE = new RandomSource();

    public java.util.Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
