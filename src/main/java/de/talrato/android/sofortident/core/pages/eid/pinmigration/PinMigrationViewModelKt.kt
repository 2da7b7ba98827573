package de.talrato.android.sofortident.core.pages.eid.pinmigration

import kotlinx.coroutines.flow.MutableStateFlow

// Replaces the state only while the current one is of type S.
private inline fun <reified S: PinMigrationViewModel.Companion.UiState> MutableStateFlow<PinMigrationViewModel.Companion.UiState>.updateIf(transform: (S) -> S) {
    // Reads the value once so the type check and the transform see the same state.
    val value = this.value
    if (value is S) {
        this.value = transform(value)
    }
}
