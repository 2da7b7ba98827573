/*
 * Builds a PdfFileInfo from the type and version with a fixed file name, downloads it through the
 * use case's pdfRepository, then opens the local file by path in the PDF viewer.
 */
package de.talrato.c24.base.util.promocode

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.promo.PdfFileInfo
import de.talrato.c24.base.usecases.promo.PdfPromoUseCase

/**
 * Downloads the terms and conditions PDF of a promo code
 * and opens it in the PDF viewer.
 */
class PromoCodeTermsHandlerImpl(
  private val downloadPromoCodeFileUseCase: PdfPromoUseCase,
  private val navigationDelegate: AppNavigator
) : PromoCodeRepository {

  override suspend fun applyPromoCode(type: String, version: String) {
    val pdfFile = PdfFileInfo(
      type = type,
      version = version,
      fileName = FILE_NAME
    )

    val filePath = downloadPromoCodeFileUseCase.pdfRepository.downloadPdf(
      type = pdfFile.type,
      version = pdfFile.version,
      fileName = pdfFile.fileName
    )

    // If downloadPdf returns null, nothing is opened and no error is raised to the caller.
    filePath?.let {
      // FILE_NAME is passed for both of the last two viewer arguments.
      navigationDelegate.navigateToPDFViewer(it.absolutePath, null, FILE_NAME, FILE_NAME)
    }
  }

  private companion object {
    const val FILE_NAME = "Teilnahmebedingungen.pdf"
  }
}
