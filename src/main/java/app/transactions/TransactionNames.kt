package app.transactions

import app.logcat.SingleEventLiveData
import app.transactions.data.ReceiptEmailStore

/*
 * The names under which SyncJob (sending receipts by e-mail) reads its view model's parts.
 */

/** Remembers the address that the receipts were sent to, for the next time. */
fun ReceiptEmailStore.execute(email: String) = setReceiptEmail(email)

/** Sends an event to the screen, from any thread. */
fun SingleEventLiveData.send(event: Any?) = post(event)
