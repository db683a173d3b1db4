/*
 * An empty subclass of app.ui2.GroupInit, the type WindowGroup's constructor takes.
 */
package ui2;

public class GroupType extends app.ui2.GroupInit {
}
