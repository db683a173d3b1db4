/*
 * A ViewHolderA with no members of its own; it inherits only host.
 */
package app.ui2;

public final class ViewHolderB extends ViewHolderA {
}
