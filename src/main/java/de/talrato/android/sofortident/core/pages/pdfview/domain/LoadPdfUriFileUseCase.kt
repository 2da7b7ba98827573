/*
 * Loads a PDF through the injected repository and wraps the outcome in a ResultWrapper, so callers
 * get either the loaded file or a generic error instead of an exception.
 */
package de.talrato.android.sofortident.core.pages.pdfview.domain

import de.talrato.android.sofortident.core.pages.pdfview.domain.model.PdfFile
import de.talrato.android.sofortident.core.pages.pdfview.domain.repository.PdfRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import javax.inject.Inject

class LoadPdfUriFileUseCase @Inject constructor(
    private val pdfRepository: PdfRepository
) {
    suspend fun launch(
        path: String,
        isStoragePermissionGranted: Boolean
    ): ResultWrapper<PdfFile, BasicAppError> {
        return try {
            // The second argument is always null here; only the path and the permission flag come
            // from the caller.
            val pdfFile = pdfRepository.loadPdfFile(
                path,
                null,
                isStoragePermissionGranted
            )
            ResultWrapper.Success(pdfFile)
        } catch (e: Exception) {
            // Logged before the exception so the crash report carries the permission state that
            // went with the failure.
            logCrashReportingMessage("Pdf Viewer: isStoragePermissionGranted = $isStoragePermissionGranted")
            logCrashReportingMessage("Pdf Viewer: Could not load pdf")
            logCrashReportingException(e, LoggerLevel.WARNING)
            // Every caught exception maps to the same AppUnknownError.
            ResultWrapper.Error(BasicAppError.AppUnknownError)
        }
    }
}
