/*
 * Factory contract that builds a ViewModel of type VM from the SavedStateHandle passed in; any
 * other dependencies are left to the implementation.
 */
package de.talrato.android.sofortident.core.shared.presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface AssistedSavedStateViewModelCreator<VM extends ViewModel> {
    @NotNull
    VM create(@NotNull SavedStateHandle savedStateHandle);
}
