package de.talrato.android.sofortident.sdk.utils.data

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import de.talrato.android.sofortident.core.shared.domain.repository.FileProviderRepository
import java.io.File
import javax.inject.Inject

internal class SdkFileProviderRepositoryImpl @Inject constructor(
    private val context: Context,
) : FileProviderRepository {

    /**
     * Fetches secured file uri from file path
     *
     * @param uri The file for which we retrieve the secured uri
     * @return Secured file uri
     */
    override fun getFileUri(uri: Uri): Uri {
        // getUriForFile throws if no provider is registered under this authority or the file lies
        // outside its configured paths.
        val authority = "${context.packageName}.sofortident.fileprovider"
        // Only file: uris are accepted; any other scheme or a null path throws
        // IllegalArgumentException.
        require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
        val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
        return FileProvider.getUriForFile(
            context,
            authority,
            File(path),
        )
    }
}
