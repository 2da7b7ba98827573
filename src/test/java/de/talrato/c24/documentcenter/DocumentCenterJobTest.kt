package de.talrato.c24.documentcenter

import bankserver.CenterDocument
import bankserver.JointAccountHelpRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.idleUntilPagesShown
import de.talrato.c24.base.pdf.PDFFragment
import de.talrato.c24.documentcenter.pages.main.DocumentCenterFragment
import de.talrato.c24.screen
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.openLink
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.investmentoffering.texts
import de.talrato.c24.loginToStartPage
import de.talrato.c24.clickText
import de.talrato.c24.investmentoffering.clickView
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment
import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragment
import de.talrato.c24.click
import de.talrato.c24.investmentoffering.elements
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import org.robolectric.Shadows.shadowOf
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The document center, from the login with the seeded customer: the documents of this year that the server lists (the
 * account statements that it builds from the transactions, and its notices), each under its month; those of one of the
 * document types that the server's filters name, and those of one of the customer's accounts, also as the account
 * overview opens the document center for its account; a document opened in the PDF viewer and shared from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class DocumentCenterJobTest {

    @Test
    fun `the customer sees this year's documents that the server lists`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/document-center/")
        main.idleUntilScreen(DocumentCenterFragment::class.java)
        val area = JointAccountHelpRoutes.of(bank.state)
        val documents = synchronized(bank.state) { area.allDocuments().filter { area.createdAt(it).year == LocalDate.now().year } }

        main.idleUntilText(documents.first().title)
        val shown = main.texts()
        assertEquals(documents.map { it.title }, shown.filter { text -> documents.any { it.title == text } })
        assertTrue(shown.contains(Month.from(area.createdAt(documents.first())).getDisplayName(TextStyle.FULL, Locale.GERMAN)))
    }

    @Test
    fun `the customer opens a document, which the app downloads from the server and the PDF viewer shows page by page`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/document-center/")
        main.idleUntilScreen(DocumentCenterFragment::class.java)
        val area = JointAccountHelpRoutes.of(bank.state)
        val document = synchronized(bank.state) { area.allDocuments().first { area.createdAt(it).year == LocalDate.now().year } }

        main.tap(document.title)
        main.idleUntilScreen(PDFFragment::class.java)
        // the viewer is handed the document's downloaded file and shows its page, drawn from the PDF, and the server
        // counts the document as read
        val arguments = main.screen().requireArguments()
        assertEquals(document.title, arguments.getString("title"))
        assertTrue(File(arguments.getString("pdfFilePath")!!).name.startsWith(document.id))
        assertEquals(1, (main.screen() as PDFFragment).idleUntilPagesShown())
        assertTrue(synchronized(bank.state) { area.document(document.id).readAt != null })
    }

    @Test
    fun `a document whose file the bank keeps isn't a PDF ends in the PDF viewer's error, which drops the file`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        // a notice that the bank keeps as a plain text letter, not as a PDF
        val document = CenterDocument("notice-letter", "notice", "Mitteilung zum Kontomodell", "", null, 0, mutableListOf(), null,
            "Sehr geehrte Kundin, sehr geehrter Kunde, Ihr Kontomodell bleibt unverändert.".toByteArray())
        synchronized(bank.state) { area.documents += document }
        main.openLink("https://link.bank.example/document-center/")
        main.idleUntilScreen(DocumentCenterFragment::class.java)

        main.tap(document.title)
        main.idleUntilScreen(PDFFragment::class.java)
        // the viewer is handed the downloaded file, can't read it as a PDF, shows its error and drops the file
        val pdf = main.screen() as PDFFragment
        main.idleUntilText(main.getString(R.string.general_error))
        assertTrue(File(pdf.filePath!!).name.startsWith(document.id))
        assertTrue(!File(pdf.filePath!!).exists())
        assertEquals(0, pdf.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pdfView).adapter?.itemCount ?: 0)
    }

    @Test
    fun `the customer picks an earlier year and sees that year's documents that the server lists`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        // the More tab's document center row; the years to pick from are the server's filters, which the app stores as they come
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        main.clickView(main.getString(R.string.more_tab_quick_action_document_center))
        main.idleUntilScreen(DocumentCenterFragment::class.java)
        val year = LocalDate.now().year - 1
        val documents = synchronized(bank.state) { area.allDocuments().filter { area.createdAt(it).year == year } }

        main.tap(LocalDate.now().year.toString())
        main.tap(year.toString())
        main.tap(main.getString(R.string.filter_document_type_button_text))
        main.idleUntilText(documents.first().title)
        assertEquals(documents.map { it.title }, main.texts().filter { text -> documents.any { it.title == text } })
    }

    @Test
    fun `the customer filters the documents by one of the server's document types`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/document-center/")
        main.idleUntilScreen(DocumentCenterFragment::class.java)
        val area = JointAccountHelpRoutes.of(bank.state)
        val (type, documents, others) = synchronized(bank.state) {
            val type = area.documentTypes.first { it.id == "notice" }
            val ofThisYear = area.allDocuments().filter { area.createdAt(it).year == LocalDate.now().year }
            Triple(type, ofThisYear.filter { it.type == type.id }, ofThisYear.filter { it.type != type.id })
        }
        main.idleUntilText(others.first().title)

        // the document type chip opens the types that the server's filters name; one is picked and applied
        main.tap(main.getString(R.string.document_center_all_documents))
        main.tap(type.name)
        main.tap(main.getString(R.string.filter_document_type_button_text))

        idleUntil { main.texts().none { text -> others.any { it.title == text } } }
        main.idleUntilText(documents.first().title)
        assertEquals(documents.map { it.title }, main.texts().filter { text -> documents.any { it.title == text } })
        assertTrue(type.name in main.texts())
    }

    @Test
    fun `the customer filters the documents by one of the customer's accounts`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/document-center/")
        main.idleUntilScreen(DocumentCenterFragment::class.java)
        val area = JointAccountHelpRoutes.of(bank.state)
        val (account, documents, others) = synchronized(bank.state) {
            val account = bank.state.accounts.first()
            val ofThisYear = area.allDocuments().filter { area.createdAt(it).year == LocalDate.now().year }
            Triple(account, ofThisYear.filter { it.accountNumber == account.accountNumber }, ofThisYear.filter { it.accountNumber != account.accountNumber })
        }
        main.idleUntilText(others.first().title)

        // the account chip opens the customer's accounts and pockets; the account is picked (its name is also the
        // subtitle of its statements in the list behind the sheet) and applied
        val inList = main.texts().count { it == account.name }
        main.tap(main.getString(R.string.document_center_all_accounts))
        main.idleUntilText(main.getString(R.string.filter_document_account_title))
        main.tap(account.name, index = inList)
        main.tap(main.getString(R.string.filter_document_type_button_text))

        idleUntil { main.texts().none { text -> others.any { it.title == text } } }
        main.idleUntilText(documents.first().title)
        assertEquals(documents.map { it.title }, main.texts().filter { text -> documents.any { it.title == text } })
    }

    @Test
    fun `the account overview's documents row opens the document center with that account's documents that the server lists`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        val (account, documents, others) = synchronized(bank.state) {
            val account = bank.state.accounts.first()
            val ofThisYear = area.allDocuments().filter { area.createdAt(it).year == LocalDate.now().year }
            Triple(account, ofThisYear.filter { it.accountNumber == account.accountNumber }, ofThisYear.filter { it.accountNumber != account.accountNumber })
        }
        assertTrue(documents.isNotEmpty() && others.isNotEmpty())
        // the main account's tile, its settings, the documents row
        idleUntil { main.screen().view?.findViewById<android.view.View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        main.tap(main.getString(R.string.settings))
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        // the row is at the list's end, where the user scrolls to
        val row = main.getString(R.string.account_overview_account_documents)
        val list = main.screen().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.accountOverviewRecyclerView)
        idleUntil(what = { main.texts().toString() }) { row in main.texts() || list.scrollBy(0, 100).let { false } }
        main.clickView(row)
        main.idleUntilScreen(DocumentCenterFragment::class.java)

        // the list holds only the account's documents, and the account filter shows the account picked
        main.idleUntilText(documents.first().title)
        idleUntil { main.texts().none { text -> others.any { it.title == text } } }
        assertEquals(documents.map { it.title }, main.texts().filter { text -> documents.any { it.title == text } })
        main.tap(main.getString(R.string.document_center_all_accounts))
        main.idleUntilText(main.getString(R.string.filter_document_account_title))
        val checked = main.elements().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        assertEquals(1, checked.size)
        assertTrue(checked.single().parent!!.children.any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == account.iban } == true })
    }

    @Test
    fun `the customer shares a document from the PDF viewer, which sends the file downloaded from the server`() {
        val main = loginToStartPage()
        // a mail app on the device takes PDFs to send
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("application/pdf"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.example"; name = "mail.example.Compose" } })
        main.openLink("https://link.bank.example/document-center/")
        main.idleUntilScreen(DocumentCenterFragment::class.java)
        val area = JointAccountHelpRoutes.of(bank.state)
        val document = synchronized(bank.state) { area.allDocuments().first { area.createdAt(it).year == LocalDate.now().year } }

        main.tap(document.title)
        main.idleUntilScreen(PDFFragment::class.java)
        val pdf = main.screen() as PDFFragment
        idleUntil { pdf.filePath != null }
        pdf.idleUntilPagesShown()
        pdf.requireView().findViewById<Toolbar>(R.id.customToolbar).menu.performIdentifierAction(R.id.actionShare, 0)

        // the chooser offers the PDF through the app's file provider: the file downloaded from the server that the viewer
        // shows, and the server counts the document as read
        var chooser: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        @Suppress("DEPRECATION")
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val file = File(pdf.filePath!!)
        assertEquals(File(main.cacheDir, "documents/${file.name}").path, file.path)
        assertEquals("${main.packageName}.fileprovider", uri.authority)
        assertEquals("/cache/documents/${file.name}", uri.path)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(main.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.contentEquals(file.readBytes()))
        assertTrue(file.name.startsWith(document.id))
        assertTrue(synchronized(bank.state) { area.document(document.id).readAt != null })
    }
}
