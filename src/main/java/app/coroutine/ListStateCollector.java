/*
 * Applies each ListUpdate emitted by a flow to a promotion adapter and its recycler binding. Every
 * emission creates a fresh instance that holds the value in lastValue, and invokeSuspend runs
 * straight through without suspending. A replaced list sets the items, marks the binding open only
 * when the list is empty and clears selection. A cleared list does the reverse, and other update
 * types change nothing.
 */
package app.coroutine;

import app.flow.ResultsKt;
import app.ui.adapter.PromotionAdapter;
import app.ui.binding.AbstractRecyclerBinding;
import dashboard.sections.ListUpdate;
import dashboard.sections.SectionListCleared;
import dashboard.sections.SectionListReplaced;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class ListStateCollector extends SuspendLambda implements Function2 {

	public final PromotionAdapter adapter;
	public final AbstractRecyclerBinding stateHolder;

	public Object lastValue;
	public ListStateCollector(Continuation continuation, PromotionAdapter promotionAdapter, AbstractRecyclerBinding recyclerBinding) {
		super(2, continuation);
		adapter = promotionAdapter;
		stateHolder = recyclerBinding;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// create takes the continuation first and the value second, the reverse of invoke's
		// argument order.
		return ((ListStateCollector) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		ListStateCollector flowCollector = new ListStateCollector(continuation, adapter, stateHolder);
		flowCollector.lastValue = obj;
		return flowCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultsKt.throwOnFailure(obj);
		ListUpdate stateRefresh = (ListUpdate) lastValue;
		if (stateRefresh instanceof SectionListReplaced) {
			SectionListReplaced listReplaced = (SectionListReplaced) stateRefresh;
			List list = listReplaced.items;
			adapter.setItems(list);

			// Example: a replacement with zero items calls setOpen(true) and setSelected(false).
			boolean empty = listReplaced.items.isEmpty();
			stateHolder.setOpen(empty);
			stateHolder.setSelected(false);
		} else if (stateRefresh instanceof SectionListCleared) {
			stateHolder.setOpen(false);
			stateHolder.setSelected(true);
		}

		return Unit.INSTANCE;
	}
}
