// Stand-in for a shrunk Play measurement event record under its decompiled name: only its public clone is used.
package com.google.android.gms.internal.measurement;

public class c_2 implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
