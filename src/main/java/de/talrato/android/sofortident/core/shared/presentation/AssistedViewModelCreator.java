/*
 * Factory contract that builds a ViewModel of type VM with no arguments.
 */
package de.talrato.android.sofortident.core.shared.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface AssistedViewModelCreator<VM extends ViewModel> {
    @NotNull
    VM create();
}
