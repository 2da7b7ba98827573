/*
 * Supplies CreationExtras for view model creation, using the given producer when present and
 * otherwise the activity's default extras.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ScannerActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val viewModels: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: viewModels.defaultViewModelCreationExtras
}
