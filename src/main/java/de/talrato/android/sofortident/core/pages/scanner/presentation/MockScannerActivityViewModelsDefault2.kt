/*
 * Returns the activity's ViewModelStore on each call, as a no-argument function, so the store is
 * looked up only when needed.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MockScannerActivityViewModelsDefault2(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
