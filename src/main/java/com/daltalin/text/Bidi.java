package com.daltalin.text;

import java.util.ArrayList;
import java.util.List;

/**
 * The directional runs of a paragraph [start, end) of a text, by the Unicode bidi algorithm; the
 * base direction comes from the paragraph's first strong character, left to right by default.
 */
public final class Bidi {
    public final int start;
    public final int end;
    private final java.text.Bidi bidi;

    public Bidi(CharSequence text, int start, int end) {
        this.start = start;
        this.end = end;
        char[] chars = new char[end - start];
        for (int i = start; i < end; i++) {
            chars[i - start] = text.charAt(i);
        }
        bidi = new java.text.Bidi(chars, 0, null, 0, chars.length, java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }

    public int getBaseLevel() {
        return bidi.getBaseLevel();
    }

    public boolean isBaseRightToLeft() {
        return (getBaseLevel() & 1) != 0;
    }

    /** True when the whole paragraph runs right to left. */
    public boolean isRightToLeft() {
        return bidi.isRightToLeft();
    }

    /** The runs that [from, to) holds, in the order they show from left to right: {start, end, level}. */
    public List<int[]> visualRuns(int from, int to) {
        ArrayList<int[]> runs = new ArrayList<>();
        for (int i = 0; i < bidi.getRunCount(); i++) {
            int runStart = Math.max(from, start + bidi.getRunStart(i));
            int runEnd = Math.min(to, start + bidi.getRunLimit(i));
            if (runStart < runEnd) {
                runs.add(new int[] {runStart, runEnd, bidi.getRunLevel(i)});
            }
        }
        if (runs.isEmpty()) {
            runs.add(new int[] {from, to, getBaseLevel()});
        }
        byte[] levels = new byte[runs.size()];
        Object[] order = runs.toArray();
        for (int i = 0; i < levels.length; i++) {
            levels[i] = (byte) runs.get(i)[2];
        }
        java.text.Bidi.reorderVisually(levels, 0, order, 0, order.length);
        ArrayList<int[]> visual = new ArrayList<>();
        for (Object run : order) {
            visual.add((int[]) run);
        }
        return visual;
    }
}
