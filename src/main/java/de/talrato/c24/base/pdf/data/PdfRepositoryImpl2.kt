/*
 * Downloads PDF documents into per-kind cache folders and deletes cached statements: coupons,
 * account and pocket statements, statements of charges and SECCI documents. Most suspend methods
 * do one of two things. Some build a helper object with this repository and their arguments, then
 * call it on the default dispatcher. Others get a cache folder from cacheDocument and hand a file
 * name, an error text and a request object to downloadToFile. Statements live under kontoauszuege
 * or pocket_kontoauszuege, then account, then year index. Files marked "_provisionally" can be
 * deleted apart from the rest, and fetchPage wipes both statement trees when an upgrade crosses
 * 41038.
 */
package de.talrato.c24.base.pdf.data

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.network.FileCache
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.withContext

/**
 * context, schedulerProvider, cacheDocument, downloadToFile and downloadExternalPdf are used below
 * but not declared here; the constructor passes context, crash reporter, action handler,
 * dispatchers and preferences to GenericDocumentManager.
 */
class PdfRepositoryImpl2(
    context: Context,
    schedulerProvider: CoroutineDispatchers,
    val tokenReceiver: TokenProvider,
    val pdfService: PdfService,
    val fileDownloader: FileCache,
    crashUtils: CrashReporter,
    errorHandler: ActionHandler,
    prefsUtil: PreferenceStore
) : GenericDocumentManager(context, crashUtils, errorHandler, schedulerProvider, prefsUtil), PdfDataSource, RemoteConfigSource {

    /**
     * The helper object gets this repository so it can reach the service, token and cache methods;
     * its untyped result is returned as is.
     */
    override suspend fun submitPostIdentData(couponNumber: String): Any? = withContext(schedulerProvider.getDefaultDispatcher()) { CouponPdfDownload(this@PdfRepositoryImpl2, couponNumber)() }

    override suspend fun loadAllDocuments(): Any? = withContext(schedulerProvider.getDefaultDispatcher()) { CouponPdfDownloader(this@PdfRepositoryImpl2)() }

    /**
     * Reads the same postident_coupon_<number>.pdf name in the "document" folder that
     * requestDocumentByName writes.
     */
    override suspend fun loadCachedDocument(couponNumber: String): File? = downloadExternalPdf("document", "postident_coupon_$couponNumber.pdf")

    override suspend fun requestDocumentStatus(fileName: String): File? = downloadExternalPdf("document", "$fileName.pdf")

    override suspend fun requestDocumentByName(documentId: String): File? {
        val file = cacheDocument("document")
        // The request object gets this repository so it can call pdfService itself; the localized
        // pdf_download_error text goes to downloadToFile with it.
        return downloadToFile("postident_coupon_$documentId.pdf", file, context.getString(R.string.pdf_download_error), PostIdentCouponRequest(this))
    }

    override suspend fun downloadPdfDocument(url: String, fileName: String): java.io.File? {
        val file = cacheDocument("document")
        // The URL goes only into the request object; the stored name is fileName plus ".pdf".
        return downloadToFile("$fileName.pdf", file, context.getString(R.string.pdf_download_error), RequestDocumentLambda(this, url))
    }

    override suspend fun downloadPdf(type: String, version: String, fileName: String): File? {
        val file = cacheDocument("document")
        // Unlike its siblings, this passes fileName without adding ".pdf" and gives an empty error
        // text.
        return downloadToFile(fileName, file, "", PromoCodeFileRequest(this, type, version))
    }

    /**
     * Deletes provisional statements of one account: each year folder under
     * kontoauszuege/<accountId>/ is scanned, and files whose names contain "_provisionally" are
     * removed.
     */
    override fun openDocument(accountId: String) {
        val resultList = mutableListOf<File>()
        val filePath = "kontoauszuege${File.separator}${accountId}${File.separator}"
        // A missing account folder makes listFiles() return null, so nothing happens; a plain file
        // inside it also yields null and adds an empty list.
        File(context.cacheDir, filePath).listFiles()?.forEach {
            resultList.addAll(it.listFiles()?.filter { it.name.contains("_provisionally") } ?: emptyList())
        }
        // Results of delete() are ignored, so a file that cannot be removed is skipped silently.
        resultList.forEach { file -> file.delete() }
    }


    /**
     * Same provisional cleanup as openDocument, but under the pocket_kontoauszuege tree.
     */
    override fun clearDocumentCache(accountId: String) {
        val resultList = mutableListOf<File>()
        val filePath = "pocket_kontoauszuege${File.separator}${accountId}${File.separator}"
        File(context.cacheDir, filePath).listFiles()?.forEach {
            resultList.addAll(it.listFiles()?.filter { it.name.contains("_provisionally") } ?: emptyList())
        }
        resultList.forEach { file -> file.delete() }
    }

    override suspend fun requestDocumentAccess(pdfId: String): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) { DocumentPdfExists(this@PdfRepositoryImpl2, pdfId)() }

    suspend fun checkPocketPdfAvailable(pdfId: String): Any? = withContext(schedulerProvider.getDefaultDispatcher()) { PocketPdfAvailabilityCheck(this@PdfRepositoryImpl2, pdfId)() }

    override suspend fun requestDocument(documentId: String): Any? = withContext(schedulerProvider.getDefaultDispatcher()) { DocumentLoader(this@PdfRepositoryImpl2, documentId)() }

    // The statement folder of one account (or pocket) and year: kontoauszuege/<account>/<year>.
    suspend fun downloadStatementFile(index: Int, fileName: String, isPocket: Boolean): File =
        cacheDocument("${if (isPocket) "pocket_kontoauszuege" else "kontoauszuege"}${File.separator}$fileName${File.separator}$index")

    /**
     * Runs the refreshing year fetcher for pocket statements; null means no file was produced.
     */
    override suspend fun loadPocketStatementsForMonth(index: Int, source: String, prefix: String): File? = withContext(schedulerProvider.getDefaultDispatcher()) { YearlyDocumentRefreshFetcher(index, this@PdfRepositoryImpl2, prefix, source)() }

    suspend fun loadPocketPdf(pdUrl: String, pdfId: String): Any? = withContext(schedulerProvider.getDefaultDispatcher()) { PocketStatementExists(this@PdfRepositoryImpl2, pdfId, pdUrl)() }

    override suspend fun loadAccountStatements(index: Int, source: String, prefix: String): File? = withContext(schedulerProvider.getDefaultDispatcher()) { YearlyDocumentFileFetcher(index, this@PdfRepositoryImpl2, prefix, source)() }

    /**
     * Returns the Boolean from loadPocketStatementsPage, true only when a file was produced.
     */
    suspend fun loadMonthlyPocketPdf(index: Int, source: String, prefix: String): Any? = loadPocketStatementsPage(index, source, prefix)

    suspend fun loadMonthlyMortgagePdf(index: Int, source: String, prefix: String): Any? = loadStatementsPage(index, source, prefix)

    suspend fun onReferencePdfFailure(pdfId: String): Any? = withContext(schedulerProvider.getDefaultDispatcher()) { DocumentInfoRequest(this@PdfRepositoryImpl2, pdfId)() }

    override suspend fun fetchDocumentList(): File? = withContext(schedulerProvider.getDefaultDispatcher()) { CouponPdfLookup(this@PdfRepositoryImpl2)() }

    /**
     * A reply without a body (e.g. an error status) throws a NullPointerException.
     */
    override suspend fun loadDocumentInfo(documentType: String): DocumentInfo =
        pdfService.requestDocumentInfo(tokenReceiver.getToken(), documentType).body()!!

    /**
     * Runs CacheClearer on the default dispatcher with this repository.
     */
    override suspend fun submitEncryptedPayload(): Any = withContext(schedulerProvider.getDefaultDispatcher()) { CacheClearer(this@PdfRepositoryImpl2)() }

    /**
     * Always reports success without doing any work.
     */
    override suspend fun fetchConfig(): Result<Boolean> = Result.success(true)

    /**
     * Success only means no exception was thrown. The Boolean returned by deleteRecursively() is
     * ignored; each statement folder is removed together with its contents.
     */
    suspend fun validateConfig(): Result<Boolean> {
        return try {
            (cacheDocument("kontoauszuege") as File).deleteRecursively()
            (cacheDocument("pocket_kontoauszuege") as File).deleteRecursively()
            Result.success(true)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // The cached statement folders are only cleared when moving from below 41038 to 41038 or above.
    override suspend fun fetchPage(oldVersion: Int, newVersion: Int): Result<Boolean> {
        // Example: oldVersion 41037 and newVersion 41038 fall through and clear the folders; 41038
        // to 41040, or 40000 to 40500, return success at once.
        if (oldVersion >= 41038 || newVersion < 41038) {
            return Result.success(true)
        }
        return validateConfig()
    }

    /**
     * Pattern "00" pads to two digits: 3 becomes "03", while 12 stays "12".
     */
    val twoDigitFormat: DecimalFormat = (NumberFormat.getNumberInstance(Locale.GERMAN) as DecimalFormat).apply { applyPattern("00") }

    override suspend fun requestAccountStatements(
        index: Int,
        month: Int,
        fileName: String,
        downloadUrl: String,
        iban: String?,
        isProvisional: Boolean
    ): File? {
        // month is taken as zero-based: 0 becomes "01", 11 becomes "12".
        val twoDigitMonth = twoDigitFormat.format(month + 1)
        // Resolves kontoauszuege/<fileName>/<index>, the same tree that openDocument and
        // validateConfig clear.
        val file = downloadStatementFile(index, fileName, false) as File
        return downloadToFile(
            "${downloadUrl.removeSuffix(".pdf")}${if (isProvisional) "_provisionally" else ""}.pdf",
            file, context.getString(R.string.pdf_download_error), StatementsMonthLambda(this, iban, index, twoDigitMonth)
        )
    }

    override suspend fun requestPocketStatements(
        year: Int,
        yearIndex: Int,
        bankIdentifier: String,
        pdfUrl: String,
        isProvisional: Boolean
    ): File? = withContext(schedulerProvider.getDefaultDispatcher()) { DownloadPocketAccountStatement(this@PdfRepositoryImpl2, yearIndex, bankIdentifier, isProvisional, year, pdfUrl)() }


    override suspend fun requestSignedDocument(
        fileName: String,
        accountNumber: String,
        offerId: String
    ): File? {
        // SECCI documents get their own cache folder; account number and offer id go only to the
        // request object.
        val file = cacheDocument("secci_document")
        return downloadToFile("$fileName.pdf", file, context.getString(R.string.pdf_download_error), RequestSecciDocumentAction(this, accountNumber, offerId))
    }

    override suspend fun loadDocumentById(
        accountId: String
    ): File? {
        val file = cacheDocument("entgeltaufstellung")
        // The file is named after the account, for example Entgeltaufstellung_123.pdf in the
        // entgeltaufstellung folder.
        return downloadToFile("Entgeltaufstellung_$accountId.pdf", file, context.getString(R.string.pdf_download_error), StatementOfChargesRequest(this, accountId))
    }

    override suspend fun requestDocumentFile(
        iban: String,
        fileName: String
    ): File? {
        val file = cacheDocument("document")
        // The iban goes only into the request object; the file is stored as <fileName>.pdf in the
        // "document" folder.
        return downloadToFile("$fileName.pdf", file, context.getString(R.string.pdf_download_error), UnauthorizedDocumentLambda(this, iban))
    }


    /**
     * getEndpoint returns this fixed text.
     */
    val tag: String = "PdfRepositoryImpl"

    override fun getEndpoint(): String = tag

    // A document link (e.g. from a notification) is downloaded with the user's token into the
    // document cache as <fileName>.pdf.
    override suspend fun requestStatementDocument(url: String, fileName: String): File? =
        withContext(schedulerProvider.io()) { fileDownloader.resolveFile(url, File(cacheDocument("document"), "$fileName.pdf")) }

    /**
     * Called directly, with no dispatcher switch here.
     */
    override suspend fun downloadExternalPdfDocument(fileName: String, url: String): File? = ExternalPdfDownloader(this, fileName, url)()

    /**
     * documentationKey is passed as the iban and typeOfDocument as the file name.
     */
    override suspend fun loadDocument(documentationKey: String, typeOfDocument: String): Any? = requestDocumentFile(documentationKey, typeOfDocument)

    override suspend fun downloadDocumentByName(filename: String): Any? = requestDocumentByName(filename)

    /**
     * statementUuid becomes the URL argument and pocketId the pdf id of loadPocketPdf.
     */
    override suspend fun requestCouponDocument(pocketId: String, typeOfCoupon: String, statementUuid: String): Any? = loadPocketPdf(statementUuid, pocketId)

    /**
     * True exactly when loadAccountStatements returns a file.
     */
    override suspend fun loadStatementsPage(year: Int, statementId: String, iban: String): Boolean =
        loadAccountStatements(year, statementId, iban) != null

    override suspend fun loadPocketStatementsPage(year: Int, statementId: String, pocketNumber: String): Boolean =
        loadPocketStatementsForMonth(year, statementId, pocketNumber) != null

    // The statement of charges of a year is stored as Entgeltaufstellung_<year>.pdf.
    override suspend fun fetchDocumentStream(year: String): Boolean = loadStatementsForMonth(year) != null

    /**
     * The year text goes to SalaryStatementFileFetcher, run on the default dispatcher.
     */
    override suspend fun loadStatementsForMonth(year: String): File? =
        withContext(schedulerProvider.getDefaultDispatcher()) { SalaryStatementFileFetcher(this@PdfRepositoryImpl2, year)() }


    protected companion object {
        const val DEFAULT_INDEX = 0
    }
}
