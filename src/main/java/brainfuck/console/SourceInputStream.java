/*
 * An InputStream over one of three sources, chosen by kind. Kind 0 reads console input for a
 * ConsoleSession. Each read runs ConsoleAction kind 1 through ParseTask.execute, and while that
 * yields null it waits up to 100 ms on the session's input span before asking again. Kind 1 reads
 * from an okio Buffer, and kind 2 from a RealBufferedSource whose buffer is refilled 8192 bytes at
 * a time. Kinds 1 and 2 return bytes as 0 to 255 and -1 at the end of data. Checked exceptions are
 * rethrown without wrapping.
 */
package brainfuck.console;

import app.files.ParseTask;

import app.lang.index.IndexHolder;

import app.runtime.Equalities;

import app.text.tree.MarkSpan;

import okio.Buffer;

import okio.RealBufferedSource;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final Object source;

    public SourceInputStream(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int read() {
        try {
            int value;
            switch (kind) {
                case 0:
                    while (true) {
                        Character character = (Character) ParseTask.execute(new ConsoleAction((ConsoleSession) source,
                                1));
                        if (character != null) {
                            // A pending character is returned at once. Kind 0 has no end-of-data
                            // case and keeps looping until a character arrives.
                            return character.charValue();
                        }
                        MarkSpan lock = ((ConsoleSession) source).inputSpan;
                        Equalities.checkNotNullParameter("lock", lock);
                        // Wait until the console receives a finished line of input. A line finished
                        // between the check above and this wait is not notified again, so the wait is
                        // bounded and the check is repeated.
                        synchronized (lock) {
                            lock.wait(100);
                        }
                    }
                case 1: {
                    Buffer buffer = (Buffer) source;
                    if (buffer.size() > 0L) {
                        // Masking with 0xFF maps the signed byte to 0 to 255, so byte -1 comes
                        // back as 255 and is never mistaken for end of stream.
                        value = buffer.readByte() & 0xFF;
                    } else {
                        value = -1;
                    }
                    return value;
                }
                default: {
                    RealBufferedSource bufferedSource = (RealBufferedSource) source;
                    if (bufferedSource.closed) {
                        throw new IOException("closed");
                    }
                    Buffer buffer = bufferedSource.bufferField;
                    // The buffer is refilled only when it is empty. If a refill reads -1 the data
                    // is exhausted, and -1 is returned with nothing consumed.
                    if (buffer.size() == 0L && bufferedSource.source.read(buffer, 8192L) == -1L) {
                        value = -1;
                    } else {
                        value = buffer.readByte() & 0xFF;
                    }
                    return value;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int read(byte[] bytes, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 1:
                Equalities.checkNotNullParameter("sink", bytes);
                return ((Buffer) source).read(bytes, offset, byteCount);
            case 2: {
                Equalities.checkNotNullParameter("data", bytes);
                RealBufferedSource bufferedSource = (RealBufferedSource) source;
                if (bufferedSource.closed) {
                    throw new IOException("closed");
                }
                // Bounds are checked after the closed test, so a closed source reports closed even
                // when the arguments are bad.
                IndexHolder.checkBounds(bytes.length, offset, byteCount);
                Buffer buffer = bufferedSource.bufferField;
                if (buffer.size() == 0L && bufferedSource.source.read(buffer, 8192L) == -1L) {
                    return -1;
                }
                return buffer.read(bytes, offset, byteCount);
            }
            default:
                // Kind 0 falls back to InputStream's default bulk read, which calls read() one
                // character at a time and so blocks on console input in the same way.
                return super.read(bytes, offset, byteCount);
        }

    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 1:
                // Closing a Buffer-backed stream does nothing, so the buffer stays readable.
                break;
            case 2:
                ((RealBufferedSource) source).close();
                break;
            default:
                super.close();
        }

    }

    @Override
    public int available() throws IOException {
        switch (kind) {
            case 1:
                // Capped at Integer.MAX_VALUE because the buffer size is a long.
                return (int) Math.min(((Buffer) source).size(), (long) Integer.MAX_VALUE);
            case 2:
                if (((RealBufferedSource) source).closed) {
                    throw new IOException("closed");
                }
                // Counts only bytes already in the buffer; the underlying source is not read.
                return (int) Math.min(((RealBufferedSource) source).bufferField.size(), (long) Integer.MAX_VALUE);
            default:
                return super.available();
        }
    }

    @Override
    public String toString() {
        if (kind == 1) {
            return source + ".inputStream()";
        } else if (kind == 2) {
            return source + ".inputStream()";
        } else {
            return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
