// Stand-in for Compose foundation's TextLayoutResultProxy under the name textfield.LayoutResultHolder.
package textfield;

public class LayoutResultHolder {
    public final Result result;

    public LayoutResultHolder(textlayout.Paragraphs paragraphs) {
        this.result = new Result(paragraphs);
    }

    /** The text layout result: its paragraphs. */
    public static final class Result {
        public final textlayout.Paragraphs paragraphs;

        public Result(textlayout.Paragraphs paragraphs) {
            this.paragraphs = paragraphs;
        }
    }
}
