/*
 * Backs the icon picker used when changing an existing pocket. The IconSelectionListener callbacks
 * from the compose screen are passed on to the base view model's selection, naming and retry
 * methods. On creation it reads the pocket customization from the fragment arguments and seeds the
 * status state with the current icon, colour and preset name. It then collects the repository's
 * icon categories into the same status. The collector depends on pocketCustomizationData, which
 * onCreate assigns before collection starts.
 */
package de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.PocketIconSelectionChangeFragmentArgs
import de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel.BasePocketIconSelectionViewModel
import de.talrato.c24.base.data.pockets.useCase.PocketDeleteUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketFetchUseCase
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.IconSelectionListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PocketIconSelectionViewModel(
    app: Application,
    requestPocketIconUseCase: PocketDeleteUseCase,
    private val pocketIconCategoriesFlowUseCase: PocketFetchUseCase,
    private val accountNavigationDelegate: AccountNavigator,
    private val navigationDelegate: AppNavigator
) : BasePocketIconSelectionViewModel(app, requestPocketIconUseCase),
    IconSelectionListener {

    override fun onIconChanged(category: PocketIconCategoryData) = selectCategory(category)
    /**
     * Confirming a customization only navigates back to the customization-change screen with the
     * data; nothing is stored in this view model.
     */
    override fun updatePocketCustomization(customizationData: PocketCustomizationData) = onCustomizationConfirmed(customizationData)
    override fun onDismiss() = retry()
    fun onCustomizationConfirmed(pocketCustomization: PocketCustomizationData) =
        accountNavigationDelegate.navigateBackToPocketCustomizationChange(pocketCustomization)

    override fun onPocketIconSelected(pocketIcon: PocketIconData) = selectIcon(pocketIcon)
    override fun onIconNameChanged(iconName: String) = updateIconName(iconName)
    override fun onBackPressed() = viewModelScope.launchSingleJob { popBackStackTo(navigationDelegate) }

    override fun onCreate(arguments: Bundle) {
        // Everything runs in one coroutine, in order: super.onCreate finishes, then
        // pocketCustomizationData is assigned, then the category flow is collected, so the
        // collector never reads the field before it is set.
        viewModelScope.launch {
            super.onCreate(arguments)

            pocketCustomizationData = PocketIconSelectionChangeFragmentArgs
                .fromBundle(arguments)
                .pocketCustomizationData

            // searchHasPreset is the pocket name only when that name is non-empty and hasPresets
            // is true, otherwise null; for example, the name "Travel" with hasPresets false gives
            // null.
            status.update {
                it.copy(
                    selectedIcon = pocketCustomizationData.toIconData(),
                    iconColor = pocketCustomizationData.selectedPocketColor,
                    searchHasPreset = pocketCustomizationData.selectedPocketName.takeIf { it.isNullOrEmpty().not() && pocketCustomizationData.hasPresets }
                )
            }

            pocketIconCategoriesFlowUseCase.pocketRepository.observeCategories()
                .onEach { iconCategories ->
                    if (iconCategories.isNotEmpty()) {
                        // Loading ends only once at least one category arrives. An empty emission
                        // leaves the loading state as it is but still replaces the category list
                        // with an empty one below.
                        status.update { it.copy(loadingState = LoadingState.None) }
                    }
                    val mappedIcons = iconCategories.map { it.toUiModel() }

                    // With presets, each emission opens the search section, filters the icons by
                    // the pocket name (an empty keyword if the name is null) and collapses every
                    // category. Without presets, the mapped categories are shown exactly as
                    // emitted.
                    if (pocketCustomizationData.hasPresets) {
                        status.update {
                            it.copy(
                                searchSectionActive = true,
                                searchIconsFound = filterIconsByKeyword(
                                    keyWord = pocketCustomizationData.selectedPocketName.orEmpty(),
                                    pocketCategories = mappedIcons
                                ),
                                pocketIconCategories = setCategoriesExpanded(mappedIcons, expanded = false)
                            )
                        }
                    } else {
                        status.update {
                            it.copy(
                                pocketIconCategories = mappedIcons
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }
}
