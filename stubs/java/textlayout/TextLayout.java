// Stand-in for Compose UI's TextLayoutResult under the name textlayout.TextLayout: text is never laid out here, so nothing implements it.
package textlayout;

import style.TextDirection;

public interface TextLayout {
    int lineForOffset(int offset);

    int lineStart(int line);

    int lineEnd(int line, boolean visibleEnd);

    TextDirection runDirection(int offset);

    TextDirection paragraphDirection(int offset);
}
