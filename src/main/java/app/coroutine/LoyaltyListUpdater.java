/*
 * Coroutine step that receives one list UI state and, when it is the Open state, submits its items
 * to the main list adapter. invoke builds a fresh instance through create, which stores the
 * received state in result, then runs invokeSuspend once. invokeSuspend only reads that stored
 * state and returns Unit without suspending.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import app.ui.list.MainListAdapter;

import dashboard.sections.ListUiState;

import app.flow.ResultsKt;

import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class LoyaltyListUpdater extends SuspendLambda implements Function2 {
    public Object result;
    public final MainListAdapter handler;

    public LoyaltyListUpdater(Continuation completion, MainListAdapter handler) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the emitted value and p2 the continuation; a new instance per value keeps result
        // from being shared between emissions.
        LoyaltyListUpdater updater = (LoyaltyListUpdater) create((Continuation) p2, p1);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        LoyaltyListUpdater updater = new LoyaltyListUpdater(completion, handler);
        updater.result = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object str) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(str);
        ListUiState res = (ListUiState) this.result;
        // Any other state leaves the adapter's current list untouched.
        if (res instanceof ListUiState.Open) {
            List items = ((ListUiState.Open) res).data;
            handler.submitList(items);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
