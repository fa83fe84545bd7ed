/*
 * Holds two byte arrays, data and ecc, as the references passed in.
 */
package qrcode;

public final class DataPair {
    public final byte[] data;
    public final byte[] ecc;

    public DataPair(byte[] data, byte[] ecc) {
        this.data = data;
        this.ecc = ecc;
    }
}
