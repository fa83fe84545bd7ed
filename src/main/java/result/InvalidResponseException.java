package result;

import kotlin.KotlinNullPointerException;

/** A successful HTTP response whose body is null where the call declares a non-null body. */
public final class InvalidResponseException extends KotlinNullPointerException {
    public InvalidResponseException() {
    }

    public InvalidResponseException(String message) {
        super(message);
    }
}
