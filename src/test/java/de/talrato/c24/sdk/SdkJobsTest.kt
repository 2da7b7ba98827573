package de.talrato.c24.sdk

import android.Manifest
import android.widget.EditText
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.destination
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.payment.openLink
import de.talrato.c24.screen
import de.talrato.c24.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The jobs that run into the SDKs of outside hosts (document capture), from the login with the seeded customer, each up
 * to what the host's stand-in gives back and what the app then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SdkJobsTest {

    /**
     * Photo transfer: its link opens the transfer's start with the photo action; with the camera allowed, the app asks
     * the server for the document-extraction session (a token valid for an hour), sets the capture SDK up with it and
     * launches the capture. The capture SDK's stand-in has no camera and answers that the capture was cancelled: the app
     * stays on the transfer's start with nothing filled in.
     */
    @Test
    fun `a photo transfer sets the capture up with the server's session`() {
        val main = loginToStartPage()
        net.melviren.android.bank.sdk.f.b = null
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.openLink("/sendmoney/phototransfer/")
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val start = main.screen() as MoneyTransferStartFragment
        idleUntil { net.melviren.android.bank.sdk.f.b != null }
        val session = start.viewModel.accessTokenResponse!!
        assertTrue(session.expiresAt - synchronized(bank.state) { bank.state.nowSeconds() } in 3500..3600)
        settle()
        assertEquals(MoneyTransferStartFragment::class.java.name, main.destination())
        assertEquals("", start.requireView().findViewById<EditText>(R.id.receiverName).text.toString())
    }
}
