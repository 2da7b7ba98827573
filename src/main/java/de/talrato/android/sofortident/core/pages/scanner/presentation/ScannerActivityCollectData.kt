/*
 * Shows or hides the scanner's loading view from state.isLoading, and does nothing if the layout
 * lacks it.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.view.View
import androidx.core.view.isVisible
import de.talrato.android.sofortident.sdk.R

internal fun ScannerActivity.updateLoadingVisibility(state: MainScannerViewModel.State) {
  findViewById<View>(R.id.loading)?.apply {
    isVisible = state.isLoading
  }
}
