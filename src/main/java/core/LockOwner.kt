package core

/** Who holds a locks.GuardedLock; LockPreemptedException names it when another owner takes the lock over. */
interface LockOwner
