/*
 * Uses the same base factory as the saved-state variant, but the creator takes no arguments. The
 * SavedStateHandle built for each request is dropped, so ViewModels made here get no saved state
 * from this factory.
 */
package de.talrato.android.sofortident.core.shared.presentation

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class AssistedViewModelFactory<VM : ViewModel>(
    private val saveStateCreator: AssistedViewModelCreator<VM>,
    owner: SavedStateRegistryOwner,
    bundle: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    @Suppress("UNCHECKED_CAST")
    public override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        return saveStateCreator.create() as VM
    }
}
