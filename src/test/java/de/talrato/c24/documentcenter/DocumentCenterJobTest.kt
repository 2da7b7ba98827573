package de.talrato.c24.documentcenter

import bankserver.JointAccountHelpRoutes
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.base.pdf.PDFFragment
import de.talrato.c24.documentcenter.pages.main.DocumentCenterFragment
import de.talrato.c24.screen
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.openLink
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.investmentoffering.texts
import de.talrato.c24.loginToStartPage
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
 * account statements that it builds from the transactions, and its notices), each under its month.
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
    fun `the customer opens a document, which the app downloads from the server for the PDF viewer`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/document-center/")
        main.idleUntilScreen(DocumentCenterFragment::class.java)
        val area = JointAccountHelpRoutes.of(bank.state)
        val document = synchronized(bank.state) { area.allDocuments().first { area.createdAt(it).year == LocalDate.now().year } }

        main.tap(document.title)
        main.idleUntilScreen(PDFFragment::class.java)
        // the viewer is handed the document's downloaded file (the host has no PDF renderer: the viewer shows its error
        // and drops the file it could not render), and the server counts the document as read
        val arguments = main.screen().requireArguments()
        assertEquals(document.title, arguments.getString("title"))
        assertTrue(File(arguments.getString("pdfFilePath")!!).name.startsWith(document.id))
        assertTrue(synchronized(bank.state) { area.document(document.id).readAt != null })
    }
}
