/*
 * Packs several unrelated helpers into one class, and the constructor chosen sets kind, which
 * decides what child and bits mean. Kind 5 is a growable bit set: bits is one 64-bit word and
 * child is the next LongBitSet, so index i sits in link i/64 at bit i%64. Kind 4 turns time since
 * the first active call into a retry delay, kind 3 reads header lines against a byte budget, kind
 * 2 keeps a string's bytes and their count, kind 1 holds a data source, and kind 0 restores a
 * saved position when a task fails. Each method casts child to the type its own kind stores.
 */
package app.flow;

import android.os.SystemClock;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import app.data.DataSource;
import app.http.HeaderList;
import app.io.LineSource;
import app.retry.RetryCondition;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.text.StringsKt;
import app.tracking.PositionTracker;

/**
 * Multi-purpose holder selected by {@code kind}: a bit set chained in 64-bit buckets, a header
 * line reader, a retry delay tracker and a failure listener that restores a position.
 */
public final class LongBitSet implements OnFailureListener {
    /**
     * Kind 5 starts with no next link, so every bit reads as clear.
     */
    public LongBitSet() {
        super();
        kind = 5;
        bits = 0L;
    }

    /**
     * Gets the bit at the specified index.
     */
    public boolean get(int index) {
        // Higher indices are passed down the chain with 64 subtracted, and reading builds any
        // missing links; on a fresh set, get(130) creates two links and reads bit 2 of the second.
        if (index >= 64) {
            ensureChild();
            return ((LongBitSet) child).get(index - 64);
        } else {
            return (bits & (1L << index)) != 0;
        }
    }

    /**
     * Sets the bit at the specified index.
     */
    public void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((LongBitSet) child).setBit(index - 64);
        } else {
            bits |= 1L << index;
        }
    }

    /**
     * Clears the bit at the specified index.
     */
    public void clearBit(int index) {
        // Clearing past the end of the chain does nothing, since a missing link already reads as
        // zero.
        if (index >= 64) {
            LongBitSet next = (LongBitSet) child;
            if (next != null) {
                next.clearBit(index - 64);
            }
        } else {
            bits &= ~(1L << index);
        }
    }

    /**
     * Clears all the bits in this set.
     */
    public void clearAll() {
        // Keeps every link and only zeroes it, so the chain's length is unchanged.
        bits = 0;
        if (child != null) {
            ((LongBitSet) child).clearAll();
        }
    }

    /**
     * Nothing in this class removes a link, so the chain only grows.
     */
    public void ensureChild() {
        if ((LongBitSet) child == null) {
            child = new LongBitSet();
        }
    }

    @Override
    public String toString() {
        // Other kinds use Object's default form. Kind 5 prints the highest link first, with links
        // joined by "xx" and no leading zeros; bit 1 and bit 64 set gives "1xx10".
        if (kind != 5) return super.toString();
        else {
            if ((LongBitSet) child == null) {
                return Long.toBinaryString(bits);
            } else {
                return ((LongBitSet) child).toString() + "xx" + Long.toBinaryString(bits);
            }
        }
    }

    /**
     * Counts the number of 'on' bits up to a specified bit index.
     */
    public int countBitsBefore(int index) {
        // Counts set bits strictly below index. With bits 0b1011 and index 2, the mask is 0b11 and
        // the result is 2; at 64 or above, the whole word counts and the rest comes from the next
        // link.
        LongBitSet next = (LongBitSet) child;

        if (next == null) {
            // This branch is needed because Java shifts by index mod 64, so a mask built for index
            // 64 or above would be wrong.
            if (index >= 64) {
                return Long.bitCount(bits);
            } else {
                long mask = (1L << index) - 1;
                return Long.bitCount(bits & mask);
            }
        } else if (index < 64) {
            long mask = (1L << index) - 1;
            return Long.bitCount(bits & mask);
        } else {
            return Long.bitCount(bits) + ((LongBitSet) child).countBitsBefore(index - 64);
        }
    }

    /**
     * Inserts a bit at the specified index, shifting subsequent bits.
     */
    public void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((LongBitSet) child).insertBit(index - 64, value);
        } else {
            // Bit 63 is saved before the shift pushes it out of this word; it becomes bit 0 of the
            // next link.
            boolean lastBit = (bits & (1L << 63)) != 0;

            // Bits below index stay, and the rest move up one place. For bits 0b101 at index 1
            // this gives 0b1001, and then the new bit is written at index 1.
            long mask = (1L << index) - 1;
            long lowBits = bits & mask;
            long highBits = bits & ~mask;

            bits = lowBits | (highBits << 1);

            if (value) {
                setBit(index);
            } else {
                clearBit(index);
            }

            // The carry ripples through every existing link, even when it is 0, so later links
            // shift too. A new link is added only when a set bit overflows.
            if (lastBit || (LongBitSet) child != null) {
                ensureChild();
                ((LongBitSet) child).insertBit(0, lastBit);
            }
        }
    }

    /**
     * Removes a bit at the specified index, shifting subsequent bits.
     */
    public boolean removeBit(int index) {
        // Removing past the end of the chain creates empty links and returns false.
        if (index >= 64) {
            ensureChild();
            return ((LongBitSet) child).removeBit(index - 64);
        } else {
            // Reads and clears the bit, shifts the higher bits down one, then pulls bit 0 of the
            // next link into bit 63.
            long mask = 1L << index;
            boolean value = (bits & mask) != 0;

            bits = bits & ~mask;

            long lowBits = bits & (mask - 1);
            long highBits = bits & ~(mask - 1);

            // The rotation acts as an unsigned shift. The lowest bit of highBits is always clear,
            // because it is either below index or is the removed bit, so bit 63 comes out 0.
            bits = lowBits | (Long.rotateRight(highBits, 1));

            if ((LongBitSet) child != null) {
                // The removal ripples down every link, and the chain keeps its length.
                if (((LongBitSet) child).get(0)) {
                    setBit(63);
                }

                ((LongBitSet) child).removeBit(0);
            }

            return value;
        }
    }

    /**
     * For kind 4, a value of -1 in bits means no active call has been seen yet.
     */
    public LongBitSet(RetryCondition readStartTracker) {
        super();
        this.kind = 4;
        this.child = readStartTracker;
        this.bits = -1L;
    }

    /** Returns 700 while inactive, otherwise a value that grows with the time since the first active call. */
    public int getRetryDelay() {
        RetryCondition readStartTracker = (RetryCondition) child;
        // While inactive, this returns 700 without starting the clock.
        if (!readStartTracker.isActive()) return 700;

        long currentTime = SystemClock.uptimeMillis();
        // The first active call stamps the start, and nothing here resets it, so later delays
        // count from that first stamp.
        if (bits == -1) bits = currentTime;

        long duration = currentTime - bits;
        // Up to 2 minutes gives 1000, up to 5 minutes gives 2000, and anything longer gives 4000;
        // 150000 ms elapsed returns 2000.
        if (duration <= 120000) {
            return 1000;
        } else if (duration <= 300000) {
            return 2000;
        } else {
            return 4000;
        }
    }

    /**
     * Kind 2 encodes the string once and stores the byte count in bits.
     */
    public LongBitSet(String str, Charset charset) {
        super();
        this.kind = 2;
        this.child = str.getBytes(charset);
        this.bits = ((byte[]) child).length;
    }

    /**
     * Kind 3 starts with a budget of 262144, which is shared by every readHeaders call.
     */
    public LongBitSet(LineSource source) {
        super();
        this.kind = 3;
        this.child = source;
        this.bits = 256 * 1024;
    }

    /** Reads name/value lines up to the first empty line; the remaining byte budget is kept in {@code bits}. */
    public HeaderList readHeaders() throws EOFException {
        ArrayList<String> headers = new ArrayList<>(20);
        LineSource source = (LineSource) child;
        while (true) {
            // Each line is read with the remaining budget as its limit, and the budget shrinks by
            // that line's length, so several header blocks draw on one budget.
            var line = source.readLineStrict(bits);
            bits -= line.length();
            // The blank line that ends the block still goes through the budget step.
            if (line.length() == 0) break;

            // The search starts at index 1, so a leading colon belongs to the name. "Host: x"
            // gives "Host" and "x", and ":path: /" gives ":path" and "/"; names are not trimmed.
            int colon = StringsKt.indexOf(line, ':', 1, false);
            if (colon != -1) {
                String name = line.substring(0, colon);
                String value = line.substring(colon + 1);
                headers.add(name);
                headers.add(StringsKt.trim(value).toString());
            } else if (line.charAt(0) == ':') {
                // Leading colon: empty name
                String name = line.substring(1);
                // A line like ":abc" with no other colon gives an empty name and the value "abc".
                headers.add("");
                headers.add(StringsKt.trim(name).toString());
            } else {
                // A line with no colon becomes a trimmed value under an empty name.
                headers.add("");
                headers.add(StringsKt.trim(line).toString());
            }
        }
        // Names and values alternate in the array, with each name at an even index.
        return new HeaderList(headers.toArray(new String[0]));
    }

    /**
     * Kind 1 throws NullPointerException at once for a null source.
     */
    public LongBitSet(DataSource list) {
        super();
        kind = 1;
        Intrinsics.checkNotNull(list);
        child = list;
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 0 overwrites the tracker's AtomicLong with the position saved at construction.
        PositionTracker task = (PositionTracker) child;
        AtomicLong grandParent = (AtomicLong) task.position;
        grandParent.set(bits);
    }

    /**
     * The meaning of child and bits depends on kind: next link and word, condition and start time,
     * bytes and length, source and budget, or tracker and position.
     */
    public final int kind;
    public Object child;
    public long bits;

    public LongBitSet(PositionTracker task, long current_position) {
        super();
        this.kind = 0;
        this.child = task;
        this.bits = current_position;
    }
}
