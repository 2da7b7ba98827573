package de.talrato.android.sofortident.sdk.debug

import androidx.activity.y
import androidx.lifecycle.q1

/**
 * Reads viewModelStore on every invoke instead of keeping one.
 */
class ActivityViewModelStoreProvider(private val thisViewModels: y) : () -> q1 {
    override fun invoke(): q1 {
        return thisViewModels.viewModelStore
    }
}
