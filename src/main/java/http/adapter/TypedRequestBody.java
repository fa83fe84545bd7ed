/*
 * Request body whose behavior depends on classId: 0 delegates to a wrapped RequestBody, 1 writes a
 * ByteString, and any other id writes the byte array in a LongBitSet's child field, reporting its
 * bits field as the length. The two-argument constructor fixes classId at 1 for the ByteString
 * form. contentLength, contentType and writeTo each switch on the same id, so value and mediaType
 * must have the types that id expects, or the casts throw ClassCastException.
 */
package http.adapter;

import app.flow.LongBitSet;
import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Pattern;

public final class TypedRequestBody extends RequestBody {
    public final Object value;
    public final int classId;
    /**
     * Holds a MediaType for ids 0 and 1 but a String for other ids, which is parsed on each
     * contentType call.
     */
    public final Object mediaType;

    public TypedRequestBody(final MediaType mediaType, final ByteString byteString) {
        this.classId = 1;
        this.mediaType = mediaType;
        this.value = byteString;
    }

    public TypedRequestBody(final Object value, final int classId, final Object mediaType) {
        this.classId = classId;
        this.value = value;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        switch (classId) {
            case 0:
                return ((RequestBody)this.value).contentLength();
            case 1:
                return ((ByteString)this.value).size();
            default:
                return ((LongBitSet)this.value).bits;
        }
    }

    @Override
    public final MediaType contentType() {
        Object obj = this.mediaType;
        switch (classId) {
            case 0:
            case 1:
                break;
            default:
                MediaType parse;
                // A null or unparsable string gives a null content type instead of an exception.
                if (obj != null) {
                    try {
                        parse = MediaType.get((String)obj);
                    }
                    catch (IllegalArgumentException ex) {
                        parse = null;
                    }
                }
                else {
                    parse = null;
                }
                obj = parse;
                break;
        }
        return (MediaType)obj;
    }



    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        switch (classId) {
            case 0:
                ((RequestBody)this.value).writeTo(bufferedSink);
                break;
            case 1:
                bufferedSink.write((ByteString)this.value);
                break;
            default:
                // The stream is closed after writing whether or not the write succeeds; on failure
                // closeFinally receives the throwable, which is then rethrown.
                final OutputStream outputStream = bufferedSink.outputStream();
                try {
                    outputStream.write((byte[])((LongBitSet)this.value).child);
                }
                catch (Throwable t) {
                    try {
                        throw t;
                    }
                    finally {
                        CloseableKt.closeFinally(outputStream, t);
                    }
                }
                CloseableKt.closeFinally(outputStream, null);
                break;
        }
    }
}
