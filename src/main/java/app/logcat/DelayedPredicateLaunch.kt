package app.logcat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that LaunchCoroutineFunction launches for each source value: the suspend function
 * DelayedPredicateBlock, posting value to liveData (a MutableLiveData, the MediatorLiveData of
 * ViewUtils.observeWithDelay).
 */
class DelayedPredicateBlock(
    private val action: suspend (Any?) -> Boolean,
    private val value: Any?,
    private val delayMillis: Long,
    private val liveData: LiveData<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        scope.DelayedPredicateBlock(action, value, delayMillis, liveData as MutableLiveData<Any?>)
}

/** Posts value from any thread (MutableLiveData.postValue). */
internal fun MutableLiveData<Any?>.post(value: Any?) = postValue(value)
