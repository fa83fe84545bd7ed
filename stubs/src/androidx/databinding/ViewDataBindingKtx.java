// Stand-in for the data binding runtime's Kotlin part (androidx.databinding:databinding-ktx, not in
// the registry): a binding field backed by a Flow, collected while the lifecycle owner is started.
package androidx.databinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Binds a Flow to a binding field: setOwner cancels any earlier collection and, for a non-null
 * owner, collects the flow while that owner is started, reporting each emitted value as a change
 * of that field.
 */
public final class ViewDataBindingKtx {
    private ViewDataBindingKtx() {
    }

    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId, Flow<?> observable) {
        return viewDataBinding.updateOwnedRegistration(localFieldId, observable,
                observable == null ? null : new FlowListener(viewDataBinding, localFieldId, observable));
    }

    private static final class FlowListener implements ViewDataBinding.OwnedListener {
        final ViewDataBinding binding;
        final int localFieldId;
        final Flow<?> flow;
        Job job;

        FlowListener(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.flow = flow;
        }

        @Override
        public void setOwner(LifecycleOwner owner) {
            detach();
            if (owner == null) return;
            // each call below is the block's last step, so its result is the block's result
            job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED,
                            (startedScope, started) -> flow.collect((value, emitted) -> {
                                binding.handleFieldChange(localFieldId, flow, 0);
                                return Unit.INSTANCE;
                            }, started), continuation));
        }

        @Override
        public void detach() {
            if (job != null) job.cancel(null);
            job = null;
        }
    }
}
