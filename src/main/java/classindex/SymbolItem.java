package classindex;

/**
 * A declaration of the open file with the text range it spans; -1 where the parser gave no
 * position.
 */
public class SymbolItem {
    public final DeclarationNode declaration;
    public final int start;
    public final int end;

    public SymbolItem(DeclarationNode declaration, int start, int end) {
        C7.l_2.f("declaration", declaration);
        this.declaration = declaration;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SymbolItem(declaration=" + declaration + ", start=" + start + ", end=" + end + ')';
    }
}
