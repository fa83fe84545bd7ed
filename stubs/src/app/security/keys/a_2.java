/*
 * Stand-in for the barcode scanner of ML Kit (not on Maven Central), with the classes it names in
 * b6, d6, h6, Q and G3.j7_2. A scanner reads the QR codes of a camera frame (B.k0_2); this
 * device's camera captures no frames, so it reads only what a test shows the camera
 * (B.J_2.showQrCode). detect gives the raw texts of the codes found in the frame.
 */
package app.security.keys;

import java.util.List;

public interface a_2 {
    List<String> detect(B.k0_2 frame);
}
