package messages

import kotlinx.coroutines.CancellationException

/** The work holding a guarded lock was cancelled because another owner took the lock over. */
class LockPreemptedException(val owner: Any?) :
    CancellationException("The lock was taken over by $owner")
