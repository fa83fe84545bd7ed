package app.api;

import Q9.i_2;

import P9.l_2;

import C9.n_2;

import app.auth2.RequestTracker;

/**
 * Cancels the tracked request on every call, whatever the index or argument, then returns n_2.a.
 */
public final class CancelOnErrorHandler extends i_2 implements l_2 {
    public final int index;
    public final RequestTracker call;

    public CancelOnErrorHandler(RequestTracker call, int i) {
        super(1);
        this.index = i;
        this.call = call;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.index) {
            case 0:
                this.call.cancel();
                return n_2.a;
            default:
                this.call.cancel();
                return n_2.a;
        }
    }
}
