package app.benefit.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/*
 * LiveData's calls under the short names the loyalty loaders of this package call them by: each
 * forwards to the real LiveData method named beside it.
 */

/** getValue */
internal fun <T> LiveData<T>.d(): T? = value

/** postValue: the loaders run off the main thread, the value reaches observers on it. */
internal fun <T> MutableLiveData<T>.j(value: T) = postValue(value)
