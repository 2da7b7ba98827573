/*
 * Navigation arguments for the PDF screen; fromBundle hands all reading and validation to
 * PdfFragmentArgsParser.
 */
package de.talrato.c24.base.pdf

import android.os.Bundle
import androidx.navigation.NavArgs

data class PDFFragmentArgs(
    val pdfFilePath: String,
    val fallbackURL: String?,
    val title: String,
    val fileName: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PDFFragmentArgs = PdfFragmentArgsParser.parseArgs(bundle)
    }
}
