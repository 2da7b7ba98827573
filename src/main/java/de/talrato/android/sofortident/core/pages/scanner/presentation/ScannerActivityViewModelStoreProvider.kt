/*
 * Returns the activity's ViewModelStore, so view models created with it share the activity's
 * lifetime.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ScannerActivityViewModelStoreProvider(
  private val viewModels: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke() = viewModels.viewModelStore
}
