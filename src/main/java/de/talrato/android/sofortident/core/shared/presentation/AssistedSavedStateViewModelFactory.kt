/*
 * Builds ViewModels through AbstractSavedStateViewModelFactory and hands the SavedStateHandle that
 * the framework creates for the owner and its default bundle to the supplied creator, so the
 * ViewModel can read and write saved state.
 */
package de.talrato.android.sofortident.core.shared.presentation

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class AssistedSavedStateViewModelFactory<VM : ViewModel>(
    private val saveStateCreator: AssistedSavedStateViewModelCreator<VM>,
    owner: SavedStateRegistryOwner,
    bundle: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    @Suppress("UNCHECKED_CAST")
    public override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        // key and modelClass play no part, and whatever the creator returns is cast unchecked to
        // the requested type.
        return saveStateCreator.create(handle) as VM
    }
}
