/*
 * Collects owner.flow through a ScopedFlowCollector, which runs owner.handler for each item in a
 * child of the given scope.
 */
package app.flow2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class ScopeLauncher(
    private val owner: HandlerOwner,
    private val collector: FlowCollector<Any?>,
) {
    suspend operator fun invoke(source: CoroutineScope) {
        // Holds the latest child job; it starts empty, so the first item cancels nothing.
        val scope = Ref.ObjectRef<Job?>()
        owner.flow.collect(
            collector = ScopedFlowCollector(
                scope,
                source = source,
                owner = owner,
                collector = collector
            )
        )
    }
}
