/*
 * Produces CreationExtras from the given extrasProducer when one was supplied. A null producer
 * falls back to the activity's default creation extras, which are read at call time.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MockScannerActivityViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?:
        thisViewModels.defaultViewModelCreationExtras
}
