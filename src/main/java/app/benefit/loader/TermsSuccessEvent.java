/*
 * Detail event carrying an ErrorParams value in its terms field.
 */
package app.benefit.loader;

import app.error.ErrorParams;

public final class TermsSuccessEvent extends DetailEvent {

    public final ErrorParams terms;

    public TermsSuccessEvent(ErrorParams params) {
        this.terms = params;
    }
}
