/*
 * Navigation directions to the PDF viewer, passing the file path and title, plus an optional
 * fallback URL and file name, as string arguments.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToPdfViewerAction(
    val pdfFilePath: String,
    val fallbackURL: String?,
    val title: String,
    val fileName: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPdfViewer

    override val arguments: Bundle
        get() =
            Bundle().apply {
                putString("pdfFilePath", pdfFilePath)
                // A null fallbackURL or fileName is put into the bundle as a null entry, not left
                // out.
                putString("fallbackURL", fallbackURL)
                putString("title", title)
                putString("fileName", fileName)
            }

    override fun toString(): String =
        "ActionNavigateToPdfViewer(pdfFilePath=$pdfFilePath, fallbackURL=$fallbackURL, title=$title, fileName=$fileName)"
}
