/*
 * Lets a composable obtain a ViewModel built by a caller-supplied lambda, while Compose's
 * viewModel() keeps it scoped and cached under the optional key.
 */
package de.talrato.android.sofortident.core.shared.utils

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Creates ViewModel instance using Dagger
 */
@Composable
inline fun <reified T : ViewModel> daggerViewModel(
    key: String? = null,
    crossinline viewModelInstanceCreator: () -> T,
): T {
    return viewModel(
        key = key,
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only when no instance exists yet, and it ignores modelClass,
                // hence the unchecked cast.
                return viewModelInstanceCreator() as T
            }
        },
    )
}
