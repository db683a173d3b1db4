/*
 * Maps Priority constants to integer codes and back using two static tables built once in the
 * static initializer. The forward HashMap is filled by hand, and the SparseArray inverse is built
 * by iterating it. toValue and fromValue only read these tables and throw when there is no entry,
 * so both directions cover exactly the three listed pairs.
 */
package app.priority;

import java.util.HashMap;

import android.util.SparseArray;
import compose.ComposeNodeUpdater;
import app.priority.Priority;

public abstract class PriorityMapping {
    
    public static final SparseArray<Priority> priorityByValue;
    public static final HashMap<Priority, Integer> valueByPriority;
    
    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The inverse table is derived from the forward map, so a pair added to valueByPriority
        // above is also accepted by fromValue.
        for (var priority: valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        var value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        var priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(ComposeNodeUpdater.concat(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
