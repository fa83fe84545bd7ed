/*
 * Holds one MediaCodec input slot: the codec and buffer index it belongs to, the ByteBuffer to
 * fill, and the timestamp and end-of-stream flag that go with it.
 */
package codec;

import android.media.MediaCodec;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import future.FutureCompleter;

/** One input buffer of an encoder: filled, then queued to the codec at most once. */
public final class InputBufferEntry {
    public final MediaCodec codec;
    public final int index;
    public final ByteBuffer buffer;
    /**
     * Starts false. Being atomic, it can be tested and set in one step across threads.
     */
    public final AtomicBoolean submitted = new AtomicBoolean(false);
    public long presentationTimeUs;
    public boolean endOfStream;
    public FutureCompleter completer;
    public ListenableFuture terminationFuture;

    public InputBufferEntry(MediaCodec codec, int index, ByteBuffer buffer) {
        this.codec = codec;
        this.index = index;
        this.buffer = buffer;
    }
}
