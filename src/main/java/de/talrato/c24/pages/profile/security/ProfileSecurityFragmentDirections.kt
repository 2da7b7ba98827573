package de.talrato.c24.pages.profile.security

import androidx.navigation.NavDirections
import de.talrato.c24.NavigateToPdfViewerAction

/**
 * The actions the profile security page navigates by: the global PDF viewer action, given the
 * downloaded document's path.
 */
public class ProfileSecurityFragmentDirections private constructor() {
    public companion object {
        public fun openPdfViewer(
            pdfFilePath: String,
            fallbackURL: String? = null,
            title: String = "",
            fileName: String? = null,
        ): NavDirections = NavigateToPdfViewerAction(pdfFilePath, fallbackURL, title, fileName)
    }
}
