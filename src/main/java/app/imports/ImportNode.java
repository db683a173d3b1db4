package app.imports;

import classindex.DeclarationNode;

/**
 * The declaration a completion item inserts.
 */
public class ImportNode {
    public final DeclarationNode declaration;

    public ImportNode(DeclarationNode declaration) {
        this.declaration = declaration;
    }
}
