package locks

import core.LockOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import messages.LockPreemptedException

class GuardedLock {
    /**
     * The mutex must be assigned before tryLock or unlock is called, or the !! throws.
     */
    var mutex: Mutex? = null
    var current: Job? = null
    var owner: Any? = null
    var depth = 0
    var ownsLock = false

    /**
     * Attempt to acquire the lock for [pending].
     *
     *  - If the current holder is still active and its priority is greater than [priority]
     *    (or equal, unless [ownsLock] is set), the request is rejected.
     *  - Otherwise the current holder, if any, is cancelled and joined, and [pending] replaces it.
     *
     * @param priority The requested priority (larger values take precedence).
     * @param pending  The job attempting to acquire the lock.
     * @return `true` if the lock was acquired, or `false` if it is held by a higher-priority owner.
     */
    suspend fun tryLock(priority: Int, pending: Job): Boolean {
        mutex!!.withLock {
            // An inactive holder never blocks a request, whatever its depth.
            current?.let {
                if (it.isActive) {
                    // Example: an active holder has depth 2. Priority 3 takes over. Priority 2 is
                    // refused unless ownsLock is set. Priority 1 is always refused.
                    if (depth > priority || (depth == priority && !ownsLock)) return false // same or higher priority owner
                }
            }

            // Cancel existing lower-priority or dead request
            current?.run {
                // The holder is cancelled and then joined, so it has finished before pending
                // becomes current.
                cancel(LockPreemptedException(owner as LockOwner?))
                join()
            }

            current = pending
            depth = priority
            return true
        }
    }

    /**
     * Release the lock held by [pending], if it is the current one.
     *
     * @param pending The job attempting to release the lock.
     */
    suspend fun unlock(pending: Job) {
        mutex!!.withLock {
            // A job that is not current releases nothing. depth keeps its last value.
            if (pending == current) current = null
        }
    }
}
