package app.poi.actions;

import de.renralia.ui.poi.MapFragment;
import de.renralia.ui.poi.model.PoiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tapped station of the map screen's list (kind 1, target the MapFragment): its details open. */
public final class PoiClickAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public PoiClickAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        ((MapFragment) target).getViewModel().selectItem((PoiItem) item);
        return Unit.INSTANCE;
    }
}
