package app.transactions

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.error.DialogErrorParams
import app.ui.binding.EmailFormBinding
import app.validation.ValidationState
import backend.BackendServer
import backend.idleMainUntil
import backend.startBackendWithSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules of the send-receipts form (its EmailFormBinding, bound to the SendReceiptsViewModel that
 * Koin builds for the chosen transactions) against the backend stand-in: an address the form
 * refuses is not sent; an unknown transaction shows the backend's error. (A request that reaches
 * the backend, from a row of the list: TransactionsScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SendReceiptsBackendTest {
    @Before
    fun start() = startBackendWithSession()

    @After
    fun stop() = BackendServer.stop()

    private fun model(vararg transactionIds: String): SendReceiptsViewModel =
        KoinJavaComponent.getKoin().get { parametersOf(arrayOf(*transactionIds)) }

    /** Types the address into the form of [model] and taps send, as SendReceiptsFragment binds it. */
    private fun send(model: SendReceiptsViewModel, address: String) {
        val form = DataBindingUtil.inflate<EmailFormBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()), 2131558496, null, false)
        form.viewModel = model
        form.invalidateAll()
        form.executePendingBindings()
        model.email.value = address
        form.executePendingBindings()
        form.shadowButton.performClick()
        idleMainUntil { model.events.value != null }
    }

    @Test
    fun anAddressTheFormRefusesIsNotSent() {
        val model = model("T2")
        send(model, "driver@example")
        assertEquals(ValidationState.INVALID, model.emailState.value)
        assertEquals(DatePickerEvent.dismissed, model.events.value)
        assertTrue(BackendServer.emailRequests().isEmpty())
    }

    @Test
    fun anUnknownTransactionShowsTheBackendsError() {
        val model = model("T404")
        send(model, "driver@example.org")
        val error = (model.events.value as TransactionSelected).transaction as DialogErrorParams
        assertEquals("Unknown transaction: T404", error.messageText.toString())
        assertTrue(BackendServer.emailRequests().isEmpty())
    }
}
