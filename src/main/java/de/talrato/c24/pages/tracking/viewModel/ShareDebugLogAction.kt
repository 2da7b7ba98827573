/*
 * Passes a file with a fixed name in the app's cache directory to the view model's
 * FileShareHelper, together with the share string and the text/plain type.
 */
package de.talrato.c24.pages.tracking.viewModel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ShareDebugLogAction(
    private val scope: CoroutineScope,
    private val viewModel: TrackingViewModel
) {
    fun invoke() {
        val file = File(viewModel.app.cacheDir, "DebugLogScreenShare.txt")
        viewModel.intentUtil.saveFile(viewModel.app, viewModel.app.getString(R.string.share), file, "text/plain")
    }
}
