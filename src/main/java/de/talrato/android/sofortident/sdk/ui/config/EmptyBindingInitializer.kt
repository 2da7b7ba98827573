package de.talrato.android.sofortident.sdk.ui.config

import de.talrato.android.sofortident.sdk.databinding.SofortidentFragmentLoaderBinding

/**
 * No-op binding initializer used by ExternalConfigLoaderFragment.onCreateView.
 */
internal class EmptyBindingInitializer : (SofortidentFragmentLoaderBinding) -> Unit {
    /**
     * Does nothing with the binding, so the view keeps its inflated defaults.
     */
    override fun invoke(binding: SofortidentFragmentLoaderBinding) {
        /* nothing to initialize */
    }
}
