/*
 * SymbolItem subtype pairing a declaration with its start and end offsets.
 */
package classindex;

public final class DeclarationRange extends SymbolItem {
    public DeclarationRange(DeclarationNode declaration, int start, int end) {
        super(declaration, start, end);
    }
}
