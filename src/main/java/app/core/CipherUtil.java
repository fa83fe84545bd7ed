/*
 * Turns cipher output into a Base64 text token that can carry the IV, and decrypts such tokens
 * back to bytes.
 */
package app.core;

import android.util.Base64;

import app.camera.wrapper.StringBuilderUtils;

import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import kotlin.text.StringsKt;

public abstract class CipherUtil {
    // Output layout: base64(iv) + "]" + base64(ciphertext), or only the ciphertext when there is no IV.
    public static String encryptWithIv(byte[] plainBytes, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {
        String ivText;
        // getIV is null when the cipher has no IV, and then the token has no separator.
        byte[] iv = cipher.getIV();
        if (iv != null) {
            ivText = Base64.encodeToString(iv, 11);
        } else {
            ivText = null;
        }
        String cipherText = Base64.encodeToString(cipher.doFinal(plainBytes), 11);
        return ivText != null ? StringBuilderUtils.join(ivText, "]", cipherText) : cipherText;
    }

    public static byte[] decryptToken(String token, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {
        // The token is split at the first "]" into at most two parts, and a token without one is
        // decrypted whole; the IV part is ignored, so the cipher must already hold the matching
        // IV.
        List split = StringsKt.split(token, new String[]{"]"}, false, 2);
        return cipher.doFinal(Base64.decode((String) split.get(split.size() == 2 ? 1 : 0), 8));
    }
}
