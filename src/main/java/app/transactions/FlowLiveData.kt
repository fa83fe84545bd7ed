package app.transactions

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A Flow seen as LiveData (what lifecycle-livedata-ktx's asLiveData does; that artifact is not on
 * the build): while the LiveData is observed, the flow is collected in [context] and each value
 * becomes the LiveData's value on the main thread.
 */
object FlowLiveData {
    @JvmStatic
    fun <T> asLiveData(flow: Flow<T>, context: CoroutineContext): LiveData<T> = object : LiveData<T>() {
        private var job: Job? = null

        override fun onActive() {
            if (job?.isActive == true) return
            job = CoroutineScope(context).launch(Dispatchers.Main.immediate) {
                flow.collect { value = it }
            }
        }

        override fun onInactive() {
            job?.cancel()
            job = null
        }
    }
}
