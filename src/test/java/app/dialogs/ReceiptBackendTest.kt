package app.dialogs

import app.error.DialogErrorParams
import backend.BackendServer
import backend.idleMainUntil
import backend.startBackendWithSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * The receipt sheet's ReceiptViewModel (as Koin builds it for the sheet) against the backend
 * stand-in: an unknown transaction shows the backend's error. (The sheet opening with its lines
 * from a tapped row, and its PDF: TransactionsScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptBackendTest {
    @Before
    fun start() = startBackendWithSession()

    @After
    fun stop() = BackendServer.stop()

    /** The receipt sheet's view model for a transaction, with the arguments the transactions list gives it. */
    private fun open(transactionId: String): ReceiptViewModel =
        KoinJavaComponent.getKoin().get { parametersOf(transactionId, null, false, null, "FUEL") }

    @Test
    fun anUnknownTransactionShowsTheBackendsError() {
        val receipt = open("T404")
        idleMainUntil { receipt.pdfState.value != null }
        val error = (receipt.pdfState.value as ShowDetailsEvent).item as DialogErrorParams
        assertEquals("Unknown transaction: T404", error.messageText.toString())
    }
}
