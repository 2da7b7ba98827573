/*
 * Returns the activity's default ViewModelProvider.Factory and reads it on each call, so no
 * factory is cached here.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ScannerActivityDefaultFactoryProvider(
  private val viewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
