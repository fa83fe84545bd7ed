package app.settings;

import app.functions.NoArgFunction;
import app.internal.LambdaBase;
import app.lang.UnitValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Detaches the adapter from the RecyclerView. Both kinds do the same thing.
 */
public final class AdapterClearer extends LambdaBase implements NoArgFunction {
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
                // Setting the adapter to null drops the RecyclerView's reference to the adapter.
                this.recyclerView.setAdapter(null);
                return UnitValue.INSTANCE;
            default:
                this.recyclerView.setAdapter(null);
                return UnitValue.INSTANCE;
        }
    }
}
