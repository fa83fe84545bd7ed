/*
 * Exception carrying an integer code with a message that Preconditions requires to be non-empty.
 */
package app.errors;

import app.util.Preconditions;

/**
 * An exception carrying a numeric code.
 */
public final class CodedException extends Exception {

	public final int code;

	public CodedException(String message, int code) {
		super(message);

		// The check comes after super because a constructor must call super first.
		Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

		this.code = code;
	}

	public CodedException(String message, Exception cause) {
		super(message, cause);

		Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

		// Every exception built by wrapping a cause gets code 13.
		this.code = 13;
	}
}
