/*
 * Coroutine step that applies one items change to a promotion list card. An insertion submits the
 * items to the adapter and sets the binding's open and selected flags, while an empty result only
 * sets those flags. invoke creates a new instance holding the value in result and runs
 * invokeSuspend once, which returns Unit without suspending.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import app.ui.adapter.PromotionAdapter;
import app.ui.binding.AbstractRecyclerBinding;

import dashboard.sections.ItemsChange;
import dashboard.sections.ItemsEmpty;
import dashboard.sections.ItemsInserted;

import app.flow.ResultsKt;

import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class NewsListUpdater extends SuspendLambda implements Function2 {
    public Object result;
    public final PromotionAdapter adapter;
    public final AbstractRecyclerBinding binding;

    public NewsListUpdater(Continuation completion, PromotionAdapter adapter, AbstractRecyclerBinding binding) {
        super(2, completion);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NewsListUpdater updater = (NewsListUpdater) create((Continuation) p2, p1);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        NewsListUpdater updater = new NewsListUpdater(completion, adapter, binding);
        updater.result = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object str) {
        ItemsInserted change;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(str);
        ItemsChange itemsChange = (ItemsChange) this.result;
        if (itemsChange instanceof ItemsInserted) {
            change = (ItemsInserted) itemsChange;
            List items = change.specialStations;
            this.adapter.submitList(items);
            // open is taken from whether the inserted list is empty, so an insertion with zero
            // items sets it true; selected is always cleared on this path.
            this.binding.setOpen(change.specialStations.isEmpty());
            this.binding.setSelected(Boolean.FALSE);
        } else if (itemsChange instanceof ItemsEmpty) {
            this.binding.setOpen(Boolean.FALSE);
            this.binding.setSelected(Boolean.TRUE);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
