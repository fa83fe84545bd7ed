package app.lambdas;

import app.callbacks.MainViewModel;
import app.messages.MessagePagingSource;

import kotlin.jvm.functions.Function0;

/**
 * A factory function bound to one owner. Kind 15 is the messages list's source factory
 * (app.callbacks.MainViewModel.actionQueue): each call gives a fresh paging source over the view
 * model's message pages, as InvalidatingPagingSourceFactory asks after each invalidation.
 */
public final class FactoryLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public FactoryLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return new MessagePagingSource(((MainViewModel) target).repository);
            default:
                throw new IllegalArgumentException("FactoryLambda kind " + kind);
        }
    }
}
