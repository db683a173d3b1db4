/*
 * Adapts a two-argument callback to one of nine section methods on the owning ImportGroup, chosen
 * by the integer variant fixed at construction. Each call takes a Composer and an Integer. It
 * forwards the stored Content and the Composer, plus flags derived from the stored $changed value.
 * The Integer is unboxed but otherwise unused, and every call returns Unit.INSTANCE.
 */
package app.editor.ui2;

import app.menu.Content;
import functions.AsyncFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ComposeUpdateHandler implements AsyncFunction {
    /**
     * Selects the target method: 0 through 7 call section0 through section7, and every other
     * value, including negatives, calls section8.
     */
    public final int variant;
    /**
     * Flag bits captured at construction. Each invocation ORs in bit 0 before calling
     * changedFlags, so a stored 6 is passed as 7 and a stored 7 stays 7.
     */
    public final int $changed;
    public final Content $modifier;
    public final ImportGroup owner;

    /**
     * The constructor's argument order differs from the field order: the third argument becomes
     * $changed and the fourth becomes variant.
     */
    public ComposeUpdateHandler(ImportGroup importGroup, Content content, int i, int i2) {
        this.variant = i2;
        this.owner = importGroup;
        this.$modifier = content;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i9 = this.variant;
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException here. A null second argument throws NullPointerException when it is
        // unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i9) {
            case 0:
                Content content = this.$modifier;
                this.owner.section0(content, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            case 1:
                Content content2 = this.$modifier;
                this.owner.section1(content2, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            case 2:
                Content content3 = this.$modifier;
                this.owner.section2(content3, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            case 3:
                Content content4 = this.$modifier;
                this.owner.section3(content4, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            case 4:
                Content content5 = this.$modifier;
                this.owner.section4(content5, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            case 5:
                Content content6 = this.$modifier;
                this.owner.section5(content6, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            case 6:
                Content content7 = this.$modifier;
                this.owner.section6(content7, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            case 7:
                Content content8 = this.$modifier;
                this.owner.section7(content8, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
            default:
                Content content9 = this.$modifier;
                this.owner.section8(content9, composer, ComposerUtils.changedFlags(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
