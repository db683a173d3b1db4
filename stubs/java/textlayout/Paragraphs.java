// Stand-in for Compose UI's MultiParagraph under the name textlayout.Paragraphs: text is never laid out here, so nothing extends it.
package textlayout;

public abstract class Paragraphs {
    public float width;

    public abstract int lineForVertical(float y);

    public abstract float lineTop(int line);

    public abstract float lineBottom(int line);

    public abstract long rangeForRect(geometry.Bounds rect, int granularity, textselect.InclusionStrategy strategy);
}
