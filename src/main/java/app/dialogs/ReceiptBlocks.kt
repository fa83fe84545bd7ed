package app.dialogs

import android.net.Uri
import app.api.TransactionsService
import app.biometric3.BaseViewModel
import app.factory.DatabaseQueryRunner
import app.transactions.data.ServiceBundle
import androidx.lifecycle.MutableLiveData

/*
 * The calls of the receipt sheet's Kotlin blocks (LaunchBlock, ErrorHandlingBlock, RequestBlock)
 * over the Java view models and services.
 */

/** A failed receipt load takes the way of the view model's own failures (onFailure). */
internal fun ReceiptViewModel.handleError(e: Exception) = onFailure(e)

/** The receipt document for a receipt number (DatabaseQueryRunner.runQuery): the response body. */
internal suspend fun DatabaseQueryRunner.fetch(receiptNumber: String): Any? = runQuery(receiptNumber)

/** The receipt of this number exported to a file of the app's cache, as a shareable Uri. */
internal suspend fun TransactionsService.fetchUri(receiptNumber: String): Uri =
    fetchByCodes(arrayOf(receiptNumber)) as Uri

/** The receipt sheet as the image loader (loadBitmapCoroutine) reads it: its services... */
internal val ReceiptViewModel.bundle: ServiceBundle
    get() = cacheSource

/** ...and the event that hands the loaded picture to the sheet (EventHandler kind 1). */
internal val ReceiptViewModel.bitmapEvent: MutableLiveData<Any?>
    get() = errorEvent

/** RequestBlock's name for the image load of a V2 receipt (loadBitmapCoroutine). */
internal suspend fun DashboardSectionCompanion(loadingHost: BaseViewModel, host: ReceiptViewModel, url: String) =
    loadBitmapCoroutine(loadingHost, host, url)
