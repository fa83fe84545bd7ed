/*
 * Wraps its own copy of a byte array so that instances compare, hash and print by content rather
 * than by array identity.
 */
package app.codec;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class Bytes {
    public final byte[] bytes;

    /**
     * Copies the first length bytes, so a 4-byte data with length 2 keeps bytes 0 and 1. A length
     * beyond data.length makes arraycopy throw.
     */
    public Bytes(byte[] data, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, this.bytes, 0, length);
    }


    public static Bytes wrap(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new Bytes(data, data.length);
    }


    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Bytes)) {
            return false;
        }
        return Arrays.equals(((Bytes) o).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // Shows the contents as hex, so two equal instances print identically.
        return "Bytes(" + Hex.encode(this.bytes) + ")";
    }
}
