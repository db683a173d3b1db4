package app.interpreter;

import brainfuck.console.ByteTape;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

/**
 * Runs a brainfuck program on a ByteTape. ',' reads one character from input (end of input leaves
 * the cell as it is), '.' hands the cell to output as a Character, and any other character is a
 * comment.
 */
public final class ConsoleReader {
    public final String code;
    public final InputStream input;
    public final Function1 output;
    public final ByteTape tape;

    public ConsoleReader(String code, InputStream input, Function1 output) {
        this.code = code;
        this.input = input;
        this.output = output;
        ByteTape byteTape = new ByteTape();
        byteTape.positiveCells = new byte[256];
        byteTape.negativeCells = new byte[0];
        this.tape = byteTape;
    }

    /**
     * Each bracket gets the offset of its partner. An unmatched bracket fails before the program
     * starts.
     */
    private static int[] matchBrackets(String code) {
        int[] partner = new int[code.length()];
        int[] open = new int[code.length()];
        int depth = 0;
        for (int index = 0; index < code.length(); index++) {
            char c = code.charAt(index);
            if (c == '[') {
                open[depth++] = index;
            } else if (c == ']') {
                if (depth == 0) {
                    throw new IllegalArgumentException("Unmatched ']' at offset " + index);
                }
                int start = open[--depth];
                partner[start] = index;
                partner[index] = start;
            }
        }
        if (depth > 0) {
            throw new IllegalArgumentException("Unmatched '[' at offset " + open[depth - 1]);
        }
        return partner;
    }

    /**
     * Runs until the end of the code. An interrupt stops the run at the next loop bracket, or
     * inside a blocking read or write.
     */
    public void run() throws IOException, InterruptedException {
        int[] partner = matchBrackets(code);
        ByteTape cells = tape;
        int position = 0;
        for (int index = 0; index < code.length(); index++) {
            switch (code.charAt(index)) {
                case '>':
                    position++;
                    break;
                case '<':
                    position--;
                    break;
                case '+':
                    cells.setCell(position, (byte) (cells.getCell(position) + 1));
                    break;
                case '-':
                    cells.setCell(position, (byte) (cells.getCell(position) - 1));
                    break;
                case '.':
                    output.invoke((char) (cells.getCell(position) & 0xFF));
                    break;
                case ',': {
                    int value = input.read();
                    if (value != -1) {
                        cells.setCell(position, (byte) value);
                    }
                    break;
                }
                case '[':
                    if (cells.getCell(position) == 0) {
                        index = partner[index];
                    }
                    break;
                case ']':
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                    if (cells.getCell(position) != 0) {
                        index = partner[index];
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
