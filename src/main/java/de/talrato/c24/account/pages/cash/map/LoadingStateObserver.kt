/*
 * Maps one NetworkState onto three views: the barcode for None, the progress bar for IsLoading and
 * the error view for Error.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.core.view.isInvisible
import de.talrato.c24.account.databinding.BarcodeBinding
import de.talrato.c24.base.enums.NetworkState

class LoadingStateObserver(
    private val binding: BarcodeBinding
) : (NetworkState) -> Unit {
    override fun invoke(isLoading: NetworkState) {
        // Views are made invisible, not gone, so the layout stays fixed; for example, Error hides
        // the barcode and the progress bar and shows only the error view.
        binding.barCode.isInvisible = isLoading != NetworkState.None
        binding.progressBar.isInvisible = isLoading != NetworkState.IsLoading
        binding.errorView.isInvisible = isLoading != NetworkState.Error
    }
}
