/*
 * Receiver of back-gesture callbacks; start and progress carry the event as BackEventData.
 */
package app.backgesture;

import backevent.BackEventData;

public interface BackEventListener {

    void onBackInvoked();

    void onBackStarted(BackEventData backEvent);

    void onBackProgressed(BackEventData backEvent);

    void onBackCancelled();
}
