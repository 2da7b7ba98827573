package de.talrato.android.sofortident.sdk.ui.config

import androidx.fragment.app.Fragment

/**
 * Default owner producer of ExternalConfigLoaderFragment's `viewModels` delegate:
 * returns the Fragment itself.
 */
public class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {

    /**
     * Returns the same Fragment instance that was passed in, on every call.
     */
    override fun invoke(): Fragment = thisViewModels
}
