// Stand-in for the Kotlin thread-local fallback random under its decompiled name.
package random;

import java.util.Random;

public final class RandomHolder {
    public static final RandomHolder INSTANCE = new RandomHolder();
    public static final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);
}
