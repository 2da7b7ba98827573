/*
 * Routes URIs with the exact scheme file through the file provider repository to get a converted
 * URI; every other URI, including one without a scheme, comes back unchanged.
 */
package de.talrato.android.sofortident.core.shared.domain

import android.net.Uri

import de.talrato.android.sofortident.core.shared.domain.repository.FileProviderRepository

import javax.inject.Inject

class UriToFileUriUseCase @Inject constructor(
    private val fileProviderRepository: FileProviderRepository
) {
    fun launch(documentUri: Uri): Uri =
        if (documentUri.scheme == SCHEME_FILE) {
            fileProviderRepository.getFileUri(documentUri)
        } else {
            documentUri
        }

    private companion object {
        const val SCHEME_FILE = "file"
    }
}
