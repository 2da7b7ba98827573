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
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import bankserver.JointAccountHelpRoutes
import de.talrato.c24.receive
import org.robolectric.Robolectric
import de.talrato.c24.payment.tapUntilScreen
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.payment.moneytransfer.confirmation.MoneyTransferConfirmationFragment
import java.math.BigDecimal
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import de.talrato.c24.MainActivity
import de.talrato.c24.payment.idleUntilTexts
import java.io.ByteArrayOutputStream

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

    /**
     * Photo transfer from an invoice file: a PDF invoice shared into the running app (as another app's share sheet hands
     * it over, the file behind a content uri of that app's provider) opens the transfer's start with it; the app sets the
     * capture SDK up with the server's session and imports the file, whose extractions the document-extraction server's
     * stand-in reads from the invoice's text. The transfer opens prefilled with the invoice's recipient, IBAN, amount and
     * invoice number; sent as it stands with the PIN, the server books it.
     */
    @Test
    fun `an invoice shared into the app opens the transfer prefilled with what the extraction read from it`() {
        val main = loginToStartPage()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val invoice = JointAccountHelpRoutes.pdf("Rechnung", listOf(
            "Stadtwerke Rheinland GmbH, Hafenstraße 4, 50667 Köln",
            "Rechnungsnummer: RE-2026-0117",
            "Strom Dezember 2026",
            "Gesamtbetrag: 84,20 EUR",
            "Empfänger: Stadtwerke Rheinland GmbH",
            "IBAN: DE89 3704 0044 0532 0130 00",
        ))
        val uri = main.provide("rechnung.pdf" to invoice).single()
        // the share sheet's start puts the stream into the intent's clip data, as Android's startActivity does
        val share = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
            .apply { clipData = ClipData.newRawUri("", uri) }

        main.receive(share)

        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val start = main.screen() as MoneyTransferStartFragment
        val name = start.requireView().findViewById<EditText>(R.id.receiverName)
        val iban = start.requireView().findViewById<EditText>(R.id.receiverIban)
        idleUntil(30, { "recipient '${name.text}', IBAN '${iban.text}'" }) { name.text.isNotEmpty() && iban.text.isNotEmpty() }
        assertEquals("Stadtwerke Rheinland GmbH", name.text.toString())
        assertEquals("DE89370400440532013000", iban.text.toString().replace(" ", ""))
        assertEquals(84.20, start.transferViewModel!!.transferData!!.amount, 0.001)

        // sent as it was filled in: with the amount prefilled too, the start goes on to the overview
        val account = bank.state.accounts.first()
        val before = synchronized(bank.state) { bank.state.balance(account.accountNumber) }
        main.tapUntilScreen(R.id.nextButton, MoneyTransferOverviewFragment::class.java)
        main.tapUntilScreen(R.id.nextButton, MoneyTransferVerificationFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(bank.state.customer.pin)

        idleUntil { synchronized(bank.state) { bank.state.balance(account.accountNumber) } != before }
        synchronized(bank.state) {
            assertEquals(before - BigDecimal("84.20"), bank.state.balance(account.accountNumber))
            val booked = bank.state.transactions.last()
            assertEquals("Stadtwerke Rheinland GmbH", booked.counterpartyName)
            assertEquals("DE89370400440532013000", booked.counterpartyIban)
            assertEquals("RE-2026-0117", booked.subject)
        }
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
    }

    /**
     * An invoice shared as two PDF files, its first page with the recipient and IBAN, its second with the invoice number
     * and amount: the capture SDK imports them in the background as one document, whose extractions the extraction
     * server's stand-in reads from both files' text. The transfer opens prefilled with what it read from each.
     */
    @Test
    fun `an invoice shared as two files opens the transfer prefilled with what the extraction read from both`() {
        val main = loginToStartPage()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val uris = main.provide(
            "rechnung-1.pdf" to JointAccountHelpRoutes.pdf("Rechnung", listOf("Empfänger: Stadtwerke Rheinland GmbH", "IBAN: DE89 3704 0044 0532 0130 00")),
            "rechnung-2.pdf" to JointAccountHelpRoutes.pdf("Rechnung, Seite 2", listOf("Rechnungsnummer: RE-2026-0117", "Gesamtbetrag: 84,20 EUR")),
        )
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf").putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            .apply { clipData = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) } }

        main.receive(share)

        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val start = main.screen() as MoneyTransferStartFragment
        val name = start.requireView().findViewById<EditText>(R.id.receiverName)
        val iban = start.requireView().findViewById<EditText>(R.id.receiverIban)
        idleUntil(30, { "recipient '${name.text}', IBAN '${iban.text}'" }) { name.text.isNotEmpty() && iban.text.isNotEmpty() }
        assertEquals("Stadtwerke Rheinland GmbH", name.text.toString())
        assertEquals("DE89370400440532013000", iban.text.toString().replace(" ", ""))
        assertEquals(84.20, start.transferViewModel!!.transferData!!.amount, 0.001)
        assertEquals("RE-2026-0117", start.transferViewModel!!.transferData!!.note)
    }

    /**
     * A photo of an invoice shared alone: the capture SDK imports it in the background and the extraction server's
     * stand-in, which has no OCR, finds nothing in it, so the app says that the analysis found nothing and the transfer
     * stays empty.
     */
    @Test
    fun `a photo shared into the app tells that the analysis found nothing and leaves the transfer empty`() {
        val main = loginToStartPage()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply { drawColor(Color.WHITE) }.drawText("Gesamtbetrag: 84,20 EUR", 20f, 150f, Paint())
        }
        val uri = main.provide("rechnung.jpg" to ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()).single()

        main.receive(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri).apply { clipData = ClipData.newRawUri("", uri) })

        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        main.idleUntilTexts { main.getString(R.string.money_transfer_start_gini_snackbar_error) in it }
        val start = main.screen() as MoneyTransferStartFragment
        assertEquals("", start.requireView().findViewById<EditText>(R.id.receiverName).text.toString())
        assertEquals(null, start.transferViewModel?.transferData?.receiverAccountData)
    }

    /**
     * The sharing app's files [files] (name to bytes) behind content uris of its provider, in order; the file's bytes as
     * the provider streams them (a file descriptor of the provider can't be closed in this JVM).
     */
    private fun MainActivity.provide(vararg files: Pair<String, ByteArray>): List<Uri> {
        Robolectric.setupContentProvider(InvoiceProvider::class.java, "de.talrato.test.invoices")
        return files.map { (file, bytes) ->
            Uri.parse("content://de.talrato.test.invoices/$file").also { shadowOf(contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() } }
        }
    }

    /** The sharing app's provider of the invoice files: it tells a file's type by its name. */
    class InvoiceProvider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".pdf")) "application/pdf" else "image/jpeg"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
