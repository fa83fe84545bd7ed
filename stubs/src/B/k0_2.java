/* Part of the camera stand-in (see a0.b_2): one camera frame handed to an analyzer (B.E_2.h).
 * This device captures none; the only frames are those a test shows it through
 * B.J_2.showQrCode, each holding the text of the QR code in view. */
package B;

public final class k0_2 {
    public final String qrText;

    public k0_2(String qrText) {
        this.qrText = qrText;
    }
}
