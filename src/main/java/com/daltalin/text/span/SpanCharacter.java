/*
 * An abstract span that stands for one character. The constructor wraps the character in a
 * one-character text, marks range 0 to 1 of it with this span using flags 3, and builds the stored
 * text from that.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spanned;

import unnamed.ConstructorMarker;
import unnamed.SpannedBuilder;
import unnamed.SpannedFactory;

public abstract class SpanCharacter extends Span {

    public final  char character;
    public final Spanned text;



    public SpanCharacter(char character) {
        this.character = character;
        SpannedBuilder characterSpan = new SpannedBuilder(String.valueOf(this.character));
        characterSpan.setSpan(this, 0, 1, 3);
        this.text = SpannedFactory.build(characterSpan);
    }

    public SpanCharacter(char character, int mask, ConstructorMarker constructor_marker) {
        // Bit 1 of the mask swaps in (char)1 for the argument. The no-argument constructor passes
        // mask 1, so its character is (char)1, not the '\0' it passes.
        this((mask & 1) != 0 ? (char)1 : character);
    }

    public SpanCharacter() {
        this('\0', 1, (ConstructorMarker)null);
    }




    public static final Companion Companion = new SpanCharacter.Companion((ConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
