/*
 * Error callback for CarWashSummaryViewModel. Whatever index it was built with and whatever
 * argument it receives, invoke posts an ActionMessage holding the product's goods group clear text
 * to the view model's events and returns Unit.
 */
package app.carwash.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoodsGroupClearHandler extends Lambda implements Function1 {
    public final int index;
    public final CarWashSummaryViewModel viewModel;


    public GoodsGroupClearHandler(CarWashSummaryViewModel view, int index){
        super(1);
        this.index = index;
        this.viewModel = view;
    }

    @Override
    public final Object invoke(Object error) {
        CarWashSummaryViewModel vm = this.viewModel;
        switch (this.index){
            case 0:
                vm.events.setValue(new ActionMessage(vm.productDetail.getGoodsGroupClearText()));
                break;
            default:
                vm.events.setValue(new ActionMessage(vm.productDetail.getGoodsGroupClearText()));
                break;
        }
        return Unit.INSTANCE;
    }
}
