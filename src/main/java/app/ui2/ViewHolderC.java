/*
 * Adds nothing to ViewHolderA; the inherited host field is all it holds.
 */
package app.ui2;

public final class ViewHolderC extends ViewHolderA {
}
