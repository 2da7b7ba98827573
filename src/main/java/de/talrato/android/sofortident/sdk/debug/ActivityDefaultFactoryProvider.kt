package de.talrato.android.sofortident.sdk.debug

import androidx.activity.y
import androidx.lifecycle.k1

/**
 * Reads the factory on every invoke, so no value is cached here.
 */
class ActivityDefaultFactoryProvider(private val thisViewModels: y) : () -> k1 {
    override fun invoke(): k1 {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
