/*
 * Runs a pocket's icon picker with all screen state in one MutableStateFlow. It loads icon
 * categories on creation and on retry, expands or collapses categories, and filters icons by a
 * search keyword. A chosen icon goes to the subclass through updatePocketCustomization. Each
 * change replaces status, either by update or by a compareAndSet retry loop.
 */
package de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.replaceMatching
import de.talrato.c24.base.data.pockets.useCase.PocketDeleteUseCase
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class PocketIconSelectionViewModel(
    app: Application,
    val requestPocketIconUseCase: PocketDeleteUseCase,
) : BasePageViewModel(app) {

    val status = MutableStateFlow(PocketIconSelectionStatus())
    var pocketCustomizationData = PocketCustomizationData()
    private val pocketIconState = PocketIconState()

    /**
     * Last query that was fully applied; it is written only after the state swap succeeds, so a
     * query dropped by an early return is not remembered.
     */
    private var searchQuery: String? = null

    /** The screen state under the name the screens' view models use. */
    val stateFlow: MutableStateFlow<PocketIconSelectionStatus> get() = status

    /** The pocket's customization under the name the screens' view models use. */
    var customizationData: PocketCustomizationData
        get() = pocketCustomizationData
        set(value) {
            pocketCustomizationData = value
        }

    /** A tap on a category header: expands or collapses it. */
    fun selectCategory(category: PocketIconCategoryData) = toggleCategoryExpanded(category)

    /** A tap on an icon: selects it. */
    fun selectIcon(icon: PocketIconData) = applyIcon(icon)

    /** The typed name searches the icons by keyword. */
    fun updateIconName(name: String) = onSearchChanged(name)

    companion object {

        // Returns a new ArrayList in which every category is a copy with isExpanded set to the
        // given flag; the input list is left as it is.
        fun setCategoriesExpanded(
            categories: List<PocketIconCategoryData>,
            expanded: Boolean,
        ) = ArrayList(categories.map { category -> category.copy(isExpanded = expanded) })

        // Only the keyword is lowercased, so tags are matched as stored: "Car" becomes "car" and
        // matches the tag "sports car" but not "Car". Matches keep category order and are
        // converted with toPocketIconData(PocketColor.DarkBlue, false); an icon found under two
        // categories appears twice.
        fun filterIconsByKeyword(
            keyWord: String,
            pocketCategories: List<PocketIconCategoryData>,
        ): List<PocketIconData> {
            val filteredCategories = pocketCategories.map { it.icons.filter { icon -> icon.tags.any { tag -> tag.contains(keyWord.lowercase()) } } }
            return filteredCategories.map { selectablePocketIcons -> selectablePocketIcons.map { it.toPocketIconData(PocketColor.DarkBlue, false) } }.flatten()
        }
    }

    /**
     * Does nothing until categories are loaded. The stored entry is matched by equality, so the
     * caller must pass the category as it sits in the current state, including its isExpanded
     * flag; the match gets a copy with that flag flipped.
     */
    fun toggleCategoryExpanded(category: PocketIconCategoryData) {
        val categories = status.value.pocketIconCategories ?: return
        val newCategories = categories.replaceMatching(
            element = category.copy(isExpanded = !category.isExpanded),
        ) { it == category }
        status.update {
            it.copy(
                pocketIconCategories = newCategories,
            )
        }
    }

    /**
     * Marks the icon as selected in the state first, then hands the subclass a customization copy
     * carrying the new icon.
     */
    fun applyIcon(pocketIconData: PocketIconData) {
        viewModelScope.launchSingleJob {
            status.update { it.copy(selectedIcon = pocketIconData) }
            updatePocketCustomization(pocketCustomizationData.copy(selectedPocketIcon = pocketIconData.icon))
        }
    }

    /**
     * Traced: "" closes search, clears results and expands every category; "c" is ignored; "ca"
     * opens search with matches and collapses every category; "cab" refreshes matches and keeps
     * the categories read at the start. A query equal to searchHasPreset also gets its expansion
     * reset.
     */
    fun onSearchChanged(query: String) {
        // ignore a repeated search request
        if (query == searchQuery) return

        // decide whether the search page should open/close
        val searchSectionActive = query.length >= 2
        val iconCategories = status.value.pocketIconCategories ?: return

        // ignore single key events
        if (query.length == 1) return

        // If status changed between the read and compareAndSet, the values are rebuilt from the
        // new state and the swap is tried again.
        do {
            val currentStatus = status.value
            val searchIcons = if (searchSectionActive) {
                filterIconsByKeyword(query, iconCategories)
            } else {
                emptyList()
            }

            // expand/collapse categories if needed
            val categories = if (query.isEmpty() || query.length == 2 || query == currentStatus.searchHasPreset) {
                setCategoriesExpanded(iconCategories, !searchSectionActive)
            } else {
                iconCategories
            }
        } while (
            !status.compareAndSet(
                currentStatus,
                currentStatus.copy(
                    pocketIconCategories = categories,
                    searchSectionActive = searchSectionActive,
                    searchIconsFound = searchIcons,
                ),
            )
        )
        searchQuery = query
    }

    abstract fun updatePocketCustomization(customizationData: PocketCustomizationData)

    open fun retry() {
        loadIcons()
    }

    override fun onCreate(arguments: Bundle) {
        // Sets selectedIcon on the held state object in place, so this change emits no new state.
        status.value.selectedIcon = pocketCustomizationData.toIconData()
        loadIcons()
    }

    /**
     * The skeleton shows only while pocketIconState holds no icons. A ResponseBodyException maps
     * to NetworkError and is checked before the BaseResponseException clause, which maps to Error.
     */
    fun loadIcons() {
        viewModelScope.launch {
            try {
                status.update { it.copy(loadingState = LoadingState.None) }
                if (pocketIconState.pocketIcons.isEmpty()) {
                    status.update {
                        it.copy(loadingState = LoadingState.Skeleton)
                    }
                }
                requestPocketIconUseCase.fetchCategorizedPocketIcons()
            } catch (responseBodyException: ResponseBodyException) {
                viewModelScope.launch {
                    if (pocketIconState.pocketIcons.isEmpty()) {
                        status.update {
                            it.copy(loadingState = LoadingState.NetworkError) }
                    }
                }
            } catch (responseException: BaseResponseException) {
                logInfo("[CashbackOverviewViewModel] UnhandledHttpException")
                viewModelScope.launch {
                    if (pocketIconState.pocketIcons.isEmpty()) {
                        status.update {
                            it.copy(loadingState = LoadingState.Error)
                        }
                    }
                }
            } finally {
                status.update { it.copy(loadingState = LoadingState.None) }
            }
        }
    }
}
