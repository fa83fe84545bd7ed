/*
 * Each access casts the untyped target to the type its kind expects. A null target makes the value
 * null and the start or cancel a no-op. A target of the wrong type throws ClassCastException.
 * Kinds other than 0 and 1 act as a plain MediatorLiveData, and clear does nothing.
 */
package app.jobs

import androidx.lifecycle.BlockRunner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// kind 0 mirrors the value of a source LiveData, kind 1 drives a BlockRunner while observed.
class DelegatingJob(val kind: Int) : MediatorLiveData<Any?>() {

    var target: Any? = null

    override fun getValue(): Any? {
        return when (kind) {
            // This bypasses the stored value, so setValue has no effect on what observers read for
            // kind 0.
            0 -> (target as LiveData<*>?)?.value

            else -> super.getValue()
        }
    }

    override fun onActive() {
        when (kind) {
            1 -> {
                super.onActive()
                (target as BlockRunner<*>?)?.maybeRun()
            }

            else -> super.onActive()
        }
    }

    override fun onInactive() {
        when (kind) {
            1 -> {
                super.onInactive()
                (target as BlockRunner<*>?)?.cancel()
            }

            else -> super.onInactive()
        }
    }

    suspend fun clear() = Unit
}
