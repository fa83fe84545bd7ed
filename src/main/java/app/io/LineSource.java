package app.io;

import java.io.EOFException;

/** Reads text line by line, as the header reader (kind 3 of app.flow.LongBitSet) needs it. */
public interface LineSource {
    /**
     * The next line without its line break, reading at most {@code limit} bytes; EOFException
     * when the source ends first or the limit is reached without a line break.
     */
    String readLineStrict(long limit) throws EOFException;
}
