package app.flags

import androidx.lifecycle.MutableLiveData

/** A live value that a coroutine posts to from any thread (see app.logcat.DelayedPredicateBlock). */
typealias ObservableFlag = MutableLiveData<Any?>
