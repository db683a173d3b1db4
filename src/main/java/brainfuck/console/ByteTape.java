/*
 * Stores tape cells in two byte arrays, one for positions 0 and up and one for negative positions,
 * both empty at first and grown only when a cell is written. A read outside either array returns
 * 0, so a cell that was never written reads as zero. Both methods lock on the tape, so a read
 * never sees an array partway through being replaced.
 */
package brainfuck.console;

/**
 * Tape of cells that grows in both directions; a cell at a negative position is kept in
 * {@link #negativeCells} at index {@code -position - 1}.
 */
public final class ByteTape {
    public volatile byte[] positiveCells = new byte[0];
    public volatile byte[] negativeCells = new byte[0];

    public final byte getCell(int position) {
        synchronized (this) {
            return position < positiveCells.length && position >= -negativeCells.length
                    ? (position >= 0 ? positiveCells[position] : negativeCells[-position - 1])
                    : 0;
        }
    }

    public final void setCell(int position, byte value) {
        synchronized (this) {
            if (position >= 0) {
                if (position >= positiveCells.length) {
                    // The new size is at least double the old one, so repeated writes just past
                    // the end stay cheap. Writing position 5 into a 4-cell array gives max(6, 8) =
                    // 8 cells; writing position 20 gives 21.
                    byte[] enlarged = new byte[Math.max(position + 1, 2 * positiveCells.length)];
                    for (int index = 0; index < positiveCells.length; index++)
                        enlarged[index] = positiveCells[index];
                    positiveCells = enlarged;
                }

                positiveCells[position] = value;
            } else {
                if (-position - 1 >= negativeCells.length) {
                    // Position -p is stored at index p-1, so it needs p cells. Writing -3 into an
                    // empty array gives max(3, 0) = 3 cells, with the value at index 2.
                    byte[] enlarged = new byte[Math.max(-position, 2 * negativeCells.length)];
                    for (int index = 0; index < negativeCells.length; index++)
                        enlarged[index] = negativeCells[index];
                    negativeCells = enlarged;
                }

                negativeCells[-position - 1] = value;
            }
        }
    }
}
