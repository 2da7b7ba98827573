/*
 * Produces view-model creation extras from the optional producer, falling back to the activity's
 * defaults when the producer is absent or returns null.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: thisViewModels.defaultViewModelCreationExtras
    }
}
