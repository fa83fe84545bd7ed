/*
 * For each upstream item, launches owner.handler(collector, item) as a child of source and records
 * that job in the shared holder. Because the previous job has finished before the next launch, at
 * most one handler runs at a time.
 */
package app.flow2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    private val scope: Ref.ObjectRef<Job?>,
    private val source: CoroutineScope,
    private val owner: HandlerOwner,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(item: Any?) {
        // The previous child is cancelled and awaited before the next one starts
        scope.element?.run {
            cancel(cause = FlowCancelledException("Child of the scoped flow was cancelled"))
            join()
        }
        // UNDISPATCHED runs the handler on the current thread up to its first suspension before
        // emit returns.
        scope.element = source.launch(start = CoroutineStart.UNDISPATCHED) {
            owner.handler(collector, item)
        }
    }
}
