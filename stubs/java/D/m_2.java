// Stand-in for a Kotlin property reference under its decompiled name: reads the State it was made on, without reflection.
package D;

import androidx.compose.runtime.State;

public final class m_2 extends kotlin.jvm.internal.PropertyReference0Impl implements kotlin.reflect.KProperty0 {
    public m_2(int kind, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((State<?>) receiver).getValue();
    }
}
