// Stand-in for Compose UI's ParagraphInfo (one paragraph of a MultiParagraph) under the name textlayout.ParagraphInfo.
package textlayout;

public final class ParagraphInfo {
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }
}
