/*
 * A GroupInit subtype that adds no members of its own.
 */
package groups;

public class GroupParams extends app.ui2.GroupInit {
}
