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

    suspend fun downloadPdfDocument(pdfName: String, checksum: String): Any?

    suspend fun requestDocumentByName(fileName: String): Any?

    suspend fun loadDocumentById(documentName: String): Any?

    fun clearDocumentCache(documentName: String): Unit?

    fun openDocument(localPath: String): Unit?

    suspend fun fetchDocumentList(): Any?

    suspend fun requestDocumentStatus(documentUuid: String): Any?

    suspend fun fetchDocumentStream(pageNumber: Int, fileName: String, accountUuid: String): Any

    /**
     * Month-based lookups take the month as an Int together with a timeline string.
     */
    suspend fun loadStatementsForMonth(month: Int, accountUuid: String, timeline: String): Any?

    suspend fun loadPocketStatementsForMonth(month: Int, pocketId: String, timeline: String): Any?

    suspend fun requestStatementDocument(statementUuid: String): Any?

    suspend fun requestAccountStatements(page: Int, pageSize: Int, accountId: String, accountNumber: String, statementTimeline: String, isCouponRequest: Boolean): Any

    /**
     * Takes both a numeric month and its name, unlike the other month lookups.
     */
    suspend fun loadAccountStatements(month: Int, monthName: String, accountUuid: String): Any

    suspend fun requestCouponDocument(pocketId: String, typeOfCoupon: String, statementUuid: String): Any?

    suspend fun requestPocketStatements(page: Int, pageSize: Int, accountUuid: String, accountNumber: String, isCouponRequest: Boolean): Any

    /**
     * Takes no arguments, so any payload must come from the implementation.
     */
    suspend fun submitEncryptedPayload(): Any

    /**
     * The PostIdent-related calls carry their data as plain strings.
     */
    suspend fun requestDocumentAccess(postIdData: String): Any?

    suspend fun requestSignedDocument(postIdData: String, pin: String, transactionId: String): Any?

    suspend fun submitPostIdentData(registrationToken: String): Any?

    suspend fun requestDocument(filename: String): Any?

    suspend fun downloadExternalPdfDocument(filename: String): Any?

    suspend fun requestAllDocuments(): Any?

    suspend fun downloadDocumentByName(filename: String): Any?

    /**
     * The info (id, type, version, link) of the current document of the given type.
     */
    suspend fun loadDocumentInfo(documentType: String): DocumentInfo
}
