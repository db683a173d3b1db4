// Stand-in for the runtime's change-list Operations under a decompiled name: recorded operations with their int and object arguments.
package changes;

import java.util.ArrayList;

public final class OperationStack {
    public final ArrayList<Operation> operations = new ArrayList<>();
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;
    public int pushedIntMask;
    public int pushedObjectMask;

    public Operation peekOperation() {
        return operations.get(operations.size() - 1);
    }

    public static class Operation {
        public final int intCount;
        public final int objectCount;

        public Operation(int intCount, int objectCount) {
            this.intCount = intCount;
            this.objectCount = objectCount;
        }

        public String intParameterName(int index) { return "IntParameter(" + index + ")"; }

        public String objectParameterName(int index) { return "ObjectParameter(" + index + ")"; }
    }
}
