/*
 * UI event wrapping the ErrorParams it was built with.
 */
package app.map.poi;

import app.error.ErrorParams;

public final class SourceEvent extends UiEvent {
    public final ErrorParams source;

    public SourceEvent(ErrorParams errorParams) {
        this.source = errorParams;
    }
}
