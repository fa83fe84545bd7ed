package app.map.poi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The name under which PoiViewModel makes its observers: forwards to ViewModelObserver of the same kind. */
public final class ViewModelCallback extends Lambda implements Function1 {
    public final ViewModelObserver observer;

    public ViewModelCallback(PoiViewModel viewModel, int kind) {
        super(1);
        this.observer = new ViewModelObserver(viewModel, kind);
    }

    @Override
    public Object invoke(Object value) {
        return observer.invoke(value);
    }
}
