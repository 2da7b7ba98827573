/*
 * Extension helpers that build the assisted factories with the calling fragment or activity as the
 * saved-state owner. They pass fragment arguments or the activity's intent extras as the default
 * bundle.
 */
package de.talrato.android.sofortident.core.shared.presentation

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

inline fun <reified VM : ViewModel> Fragment.createAssistedSaveStateViewModelFactory(creator: AssistedSavedStateViewModelCreator<VM>) =
    AssistedSavedStateViewModelFactory(creator, this, arguments)

inline fun <reified VM : ViewModel> Fragment.createAssistedViewModelFactory(creator: AssistedViewModelCreator<VM>) =
    AssistedViewModelFactory(creator, this, arguments)

/**
 * intent.extras can be null, and the factory's bundle parameter accepts that.
 */
inline fun <reified VM : ViewModel> ComponentActivity.createAssistedViewModelFactory(creator: AssistedViewModelCreator<VM>) =
    AssistedViewModelFactory(creator, this, intent.extras)
