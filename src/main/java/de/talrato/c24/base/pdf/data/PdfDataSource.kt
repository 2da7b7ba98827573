package de.talrato.c24.base.pdf.data

/**
 * Interface defining data source operations for PDF documents.
 */
interface PdfDataSource {
    /**
     * Most results are typed Any? or Any, so callers must cast; the interface fixes no concrete
     * result types.
     */
    suspend fun requestDocumentFile(documentationKey: String, typeOfDocument: String): Any?

    suspend fun loadDocument(documentationKey: String, typeOfDocument: String): Any?

    suspend fun downloadPdfDocument(pdfName: String, checksum: String): java.io.File?

    suspend fun requestDocumentByName(fileName: String): java.io.File?

    /**
     * The coupon already stored for this ident transaction id, null when it is not stored.
     */
    suspend fun loadCachedDocument(transactionId: String): java.io.File?

    suspend fun loadDocumentById(documentName: String): java.io.File?

    fun clearDocumentCache(documentName: String): Unit?

    fun openDocument(localPath: String): Unit?

    suspend fun fetchDocumentList(): java.io.File?

    /**
     * The stored file of the document, null when it is not stored.
     */
    suspend fun requestDocumentStatus(documentUuid: String): java.io.File?

    suspend fun fetchDocumentStream(year: String): Boolean

    /**
     * The statement of charges is keyed by its year string; the statement lookups by year as an Int.
     */
    suspend fun loadStatementsForMonth(year: String): java.io.File?

    suspend fun loadPocketStatementsForMonth(year: Int, statementId: String, pocketNumber: String): java.io.File?

    /**
     * Whether the pocket statement's PDF is already stored.
     */
    suspend fun loadPocketStatementsPage(year: Int, statementId: String, pocketNumber: String): Boolean

    /**
     * Whether the account statement's PDF is already stored.
     */
    suspend fun loadStatementsPage(year: Int, statementId: String, iban: String): Boolean

    suspend fun requestStatementDocument(url: String, fileName: String): java.io.File?

    suspend fun requestAccountStatements(year: Int, month: Int, iban: String, statementId: String, accountNumber: String?, isProvisional: Boolean): java.io.File?

    /**
     * The stored statement file, or null when it is not stored yet.
     */
    suspend fun loadAccountStatements(year: Int, statementId: String, iban: String): java.io.File?

    suspend fun requestCouponDocument(pocketId: String, typeOfCoupon: String, statementUuid: String): Any?

    suspend fun requestPocketStatements(year: Int, month: Int, statementId: String, pocketNumber: String, isProvisional: Boolean): java.io.File?

    /**
     * Takes no arguments, so any payload must come from the implementation.
     */
    suspend fun submitEncryptedPayload(): Any

    /**
     * The PostIdent-related calls carry their data as plain strings.
     */
    /**
     * Whether the document is already downloaded and stored.
     */
    suspend fun requestDocumentAccess(postIdData: String): Boolean

    suspend fun requestSignedDocument(fileName: String, accountNumber: String, offerId: String): java.io.File?

    suspend fun submitPostIdentData(registrationToken: String): Any?

    suspend fun requestDocument(filename: String): Any?

    suspend fun downloadExternalPdfDocument(fileName: String, url: String): java.io.File?

    suspend fun loadAllDocuments(): Any?

    suspend fun downloadDocumentByName(filename: String): Any?

    /**
     * Downloads the document of [type] in [version] (as the promo code terms) into the cache as
     * [fileName]; null when the download fails.
     */
    suspend fun downloadPdf(type: String, version: String, fileName: String): java.io.File?

    /**
     * The info (id, type, version, link) of the current document of the given type.
     */
    suspend fun loadDocumentInfo(documentType: String): DocumentInfo
}
