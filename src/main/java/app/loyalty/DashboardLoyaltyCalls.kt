package app.loyalty

import androidx.lifecycle.MutableLiveData
import app.session.CacheStore
import app.session.SessionHolder

/** The session's cache store, which holds the loyalty notification flag (null before login). */
internal val SessionHolder.settings: CacheStore?
    get() = state

/** setValue, under the short name MultiActionHandler calls it by. */
internal fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}
