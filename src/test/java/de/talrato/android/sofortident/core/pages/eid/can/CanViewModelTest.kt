/*
 * Checks that the CAN keypad sends the number to the card reader once it holds six digits, and
 * only then. Each test begins in setUp, which empties the shared recording reader, builds the
 * workflow around it, initializes the workflow and only then builds the view model on top of it.
 * Tests type through type(), which feeds digits one by one and then runs the main looper.
 * Assertions then read both the reader's recorded CANs and the view model's state.
 */
package de.talrato.android.sofortident.core.pages.eid.can

import android.app.Application
import android.net.Uri
import android.os.Looper
import de.talrato.android.sofortident.core.pages.eid.ausweis.AusweisCallback
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk
import de.talrato.android.sofortident.core.pages.eid.data.EidWorkflowImpl
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Online ID card (eID) via NFC: the card access number (CAN) typed on the keypad goes to the ID card reader.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanViewModelTest {

    /** The ID card reader (the device behind the Ausweis SDK): records the CANs it is given. */
    private class CardReader : AusweisSdk {
        /**
         * Holds every CAN passed to setCan, in call order, with repeats kept, so a CAN sent twice
         * shows up twice.
         */
        val cans = mutableListOf<String>()
        override fun setCan(can: String) { cans += can }
        override fun isStarted() = true
        override fun registerCallback(callback: AusweisCallback) = Unit
        override fun unregisterCallback(callback: AusweisCallback) = Unit
        override fun start() = Unit
        override fun stop() = Unit
        override fun accept() = Unit
        override fun startAuthentication(tcTokenUrl: Uri, simulatorMode: Boolean) = Unit
        override fun getCertificate() = Unit
        override fun setPin(pin: String) = Unit
        override fun setNewPin(newPin: String) = Unit
        override fun startChangePin() = Unit
        override fun cancel() = Unit
    }

    private companion object {
        // EidWorkflowImpl is one instance per process and keeps the readers it was first given.
        val reader = CardReader()
    }

    private lateinit var viewModel: CanViewModel

    @Before
    fun setUp() {
        // The reader lives in the companion object and outlives each test, so without this the
        // first test's "123456" would still be listed when the second test compares its two
        // entries.
        reader.cans.clear()
        // Unconfined dispatchers start the workflow's coroutines on the calling thread, so no test
        // dispatcher has to be advanced for a submission to reach the reader.
        val workflow = EidWorkflowImpl.getInstance(
            mapOf(AusweisSdk.FULL to reader),
            DispatcherManager(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        )
        // initializeSdk suspends, and it must finish before the view model is built on the
        // workflow.
        runBlocking { workflow.initializeSdk(AusweisSdk.FULL, "case-1") }
        viewModel = CanViewModel(SubmitCanUseCase(workflow))
    }

    /**
     * Running the main looper after the digits lets work posted to the main thread finish before
     * the test asserts.
     */
    private fun type(vararg digits: Int) {
        digits.forEach { viewModel.appendToCurrentCan(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the sixth digit sends the can to the card reader`() {
        type(1, 2, 3, 4, 5)
        assertEquals(emptyList<String>(), reader.cans)
        // Five digits send nothing; the sixth makes "123456" and triggers exactly one setCan.
        type(6)
        assertEquals(listOf("123456"), reader.cans)
        assertEquals(CanViewModel.Action.TriggerCanSubmittedEvent, viewModel.uiState.value.action)
    }

    @Test
    fun `digits past six are ignored, and a corrected can is sent again`() {
        // The seventh digit is dropped, so the CAN stays "123456"; deleting gives "12345", and the
        // next 6 completes it again, which sends it a second time.
        type(1, 2, 3, 4, 5, 6, 7)
        assertEquals("123456", viewModel.uiState.value.can)
        viewModel.deleteLastCanDigit()
        type(6)
        assertEquals(listOf("123456", "123456"), reader.cans)
    }
}
