/*
 * Collects the release note images for the current theme and hands them to ImagePrefetcher with a
 * block that shows the release notes; a null info does nothing.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.base.util.coil.ImagePrefetcher

suspend fun LoadReleaseNoteImages(
    releaseNotesInfo: ReleaseNotesInfo?,
    fragment: StartPageFragment,
    ) {
    val showAction: (ReleaseNotesInfo) -> Unit = { ShowReleaseNotesAction(fragment, it)(false) }
    if (releaseNotesInfo != null) {
        val context = fragment.requireContext()
        val images = releaseNotesInfo.notes
            .filter { it.image != null }
            .map { noteWithImage ->
                val image = noteWithImage.image
                // Always true after the filter, but image is read again. A note missing the URL
                // for the active theme contributes an empty string.
                if (image != null) {
                    (if (fragment.isDarkModeEnabled()) image.dark else image.light) ?: ""
                } else {
                    ""
                }
            }
            .toList()

        ImagePrefetcher(context, images) {
            showAction(releaseNotesInfo)
        }
    }
}
