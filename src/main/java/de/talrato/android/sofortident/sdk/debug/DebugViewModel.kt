/*
 * Turns an injected map of debug menu entries, keyed by class, into a list of title and subtitle
 * rows exposed as a read-only state flow. The list is built once on creation and rebuilt after
 * each click, once the clicked entry has been run against the activity.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DebugViewModel @AssistedInject constructor(
    private val debugItems: Map<Class<*>, @JvmSuppressWildcards DebugMenuItem>,
) : ViewModel() {

    data class UiItem(
        val id: Class<*>,
        val title: String,
        val subtitle: String,
    )

    data class UiState(
        val items: List<UiItem> = emptyList(),
    )

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _uiState.asStateFlow()

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<DebugViewModel>

    init {
        fetchState()
    }

    /**
     * Rebuilds the whole row list from the map in a coroutine; since title and subtitle are read
     * again each time, an entry whose text changes during execute shows the new text.
     */
    private fun fetchState() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    items =
                    debugItems.map { (id, item) ->
                        UiItem(
                            id = id,
                            title = item.title,
                            subtitle = item.subtitle,
                        )
                    },
                )
            }
        }
    }

    fun onItemClicked(id: Class<*>, activity: DebugActivity) {
        // An id missing from the map runs nothing, but the list is still rebuilt.
        debugItems[id]?.execute(activity)
        fetchState()
    }
}
