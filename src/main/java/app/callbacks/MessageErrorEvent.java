package app.callbacks;

import app.error.ErrorParams;

/** The message detail screen is to show an error (its view model's failures arrive this way). */
public final class MessageErrorEvent {

	public final ErrorParams error;

	public MessageErrorEvent(ErrorParams error) {
		this.error = error;
	}
}
