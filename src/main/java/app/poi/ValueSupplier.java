/*
 * A zero-argument function whose result depends on the kind it was built with: kind 0 gives the
 * Europe/Berlin ZoneId, kinds 1 and 2 each give a fixed drawable from FlowResources, and any other
 * kind gives a third drawable. The four shared instances cover kinds 0 to 3, and BERLIN_ZONE backs
 * PoiMapper's lazy Berlin zone.
 */
package app.poi;

import app.flow.FlowResources;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.time.ZoneId;

public final class ValueSupplier extends Lambda implements Function0 {

    public static final ValueSupplier BERLIN_ZONE = new ValueSupplier(0, 0);

    public static final ValueSupplier ICON_1 = new ValueSupplier(0, 1);

    public static final ValueSupplier ICON_2 = new ValueSupplier(0, 2);

    public static final ValueSupplier ICON_3 = new ValueSupplier(0, 3);

    public final int kind;

    public ValueSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // ICON_3 has kind 3, which has no case of its own and lands in the default branch.
        switch (this.kind) {
            case 0:
                return ZoneId.of("Europe/Berlin");
            case 1:
                return FlowResources.drawable(2131231017);
            case 2:
                return FlowResources.drawable(2131231016);
            default:
                return FlowResources.drawable(2131231019);
        }
    }
}
