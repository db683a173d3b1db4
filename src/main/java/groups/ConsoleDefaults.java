/*
 * Holds one GroupParams, made once when the class loads.
 */
package groups;

public final class ConsoleDefaults {
    public static final GroupParams defaultParams = new GroupParams();
}
