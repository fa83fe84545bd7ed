/*
 * A zero-argument callback that detaches the adapter from a RecyclerView when invoked. Both
 * branches of the kind switch set the adapter to null and return Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClearer extends Lambda implements Function0 {
    /**
     * Branch selector; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final RecyclerView recyclerView;

    public AdapterClearer(int kind, RecyclerView recyclerView) {
        super(0);
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.recyclerView.setAdapter(null);
                return Unit.INSTANCE;
            default:
                this.recyclerView.setAdapter(null);
                return Unit.INSTANCE;
        }
    }
}
