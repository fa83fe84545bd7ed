package regex;

import android.util.Patterns;

/** Tells whether a text is an e-mail address that receipts can be sent to. */
public final class EmailValidator {

    public boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
