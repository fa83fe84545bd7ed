package androidx.camera.core.impl;

import talriza.MailAdapter;
import transactions.Transaction2;

/**
 * Holds the object that its users work on, H. For the transactions list (ScreenInitializer case
 * 16) that is the MailAdapter, and s(i) reads its item at position i for the selection
 * (SavedStateTracker).
 */
public final class w0_2 {
    public final Object H;

    public w0_2(Object h) {
        this.H = h;
    }

    /** The transaction at position i of the held MailAdapter, or null while it is not loaded; no page load is triggered. */
    public Transaction2 s(int i) {
        return (Transaction2) ((MailAdapter) H).peek(i);
    }
}
