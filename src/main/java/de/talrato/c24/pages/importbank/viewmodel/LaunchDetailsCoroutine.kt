package de.talrato.c24.pages.importbank.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Launches the details coroutine in the view model scope
class LaunchDetailsCoroutine(private val viewModel: ImportBankViewModel) {
    suspend fun invoke() {
        // Returns right after launching; the details work runs in viewModelScope and outlives this
        // caller.
        viewModel.viewModelScope.launch { DetailsCoroutine(viewModel).invoke() }
    }
}
