/*
 * Drives the pocket icon selection screen. onCreate reads the customization data from the fragment
 * arguments, seeds the status state with the current icon, color and optional search preset, picks
 * the tracking screen name, and then keeps copying repository icon categories into that state.
 * Listener callbacks forward to base-class helpers, while confirming and going back each send a
 * click tracking event for the pocket type before navigating. onCreate must run before any
 * callback, because customizationData and trackingScreen are assigned there.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.iconselection.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.pocketCreation.iconselection.PocketIconSelectionFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel.BaseIconSelectionViewModel
import de.talrato.c24.base.data.pockets.useCase.PocketDeleteUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketFetchUseCase
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.IconSelectionListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PocketIconSelectionViewModel(
    app: Application,
    requestPocketIconUseCase: PocketDeleteUseCase,
    private val pocketIconCategoriesFlowUseCase: PocketFetchUseCase,
    private val accountNavigationDelegate: AccountNavigator,
    private val navigationDelegate: AppNavigator
) : BaseIconSelectionViewModel(
    app,
    requestPocketIconUseCase
), IconSelectionListener {

    /**
     * Assigned in onCreate from the pocket type; reading it earlier throws because it is lateinit.
     */
    override lateinit var trackingScreen: String

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Throws if the bundle lacks a non-null pocketCustomizationData, so this has to come
        // before every use of customizationData below.
        customizationData = PocketIconSelectionFragmentArgs.fromBundle(bundle).pocketCustomizationData

        status.update { state ->
            state.copy(
                selectedIcon = customizationData.toIconData(),
                iconColor = customizationData.selectedPocketColor,
                searchHasPreset = if (customizationData.hasPresets && !customizationData.selectedPocketName.isNullOrEmpty()) {
                    customizationData.selectedPocketName
                } else {
                    null
                }
            )
        }

        // Used as an expression without an else branch, this when has to cover every PocketType,
        // so a new type will not compile here until it gets a screen name.
        trackingScreen = when (customizationData.selectedPocketType) {
            PocketType.Pocket, PocketType.JointPocket -> "createPocketSelectIcon"
            PocketType.PocketInterest -> "createPocketInterestSelectIcon"
        }

        // Each emission replaces the category list in state, and the collection stops when
        // viewModelScope is cancelled; loading is marked finished only once a non-empty list
        // arrives.
        pocketIconCategoriesFlowUseCase.pocketRepository.observeCategories()
            .onEach { categories ->
                if (categories.isNotEmpty()) {
                    status.update { it.copy(loadingState = LoadingState.None) }
                }

                val mappedCategories = categories.map {
                    it.toUiModel()
                }

                // With presets, the search is opened and pre-filled with the pocket name
                if (customizationData.hasPresets) {
                    val searchQuery = customizationData.selectedPocketName ?: ""
                    // Categories are stored collapsed, and the search runs on the freshly mapped
                    // list rather than on state, so every new emission reruns it.
                    status.update { state ->
                        state.copy(
                            pocketIconCategories = setCategoriesExpanded(mappedCategories, expanded = false),
                            searchSectionActive = true,
                            searchIconsFound = filterIconsByKeyword(searchQuery, mappedCategories)
                        )
                    }
                } else {
                    // Without presets, the mapped categories are stored as they are, with their
                    // expanded flags left unchanged.
                    status.update { it.copy(pocketIconCategories = mappedCategories) }
                }

            }
            .launchIn(viewModelScope)
    }

    override fun onIconChanged(category: PocketIconCategoryData) = selectCategory(category)

    override fun updatePocketCustomization(customizationData: PocketCustomizationData) = confirmSelection(customizationData)

    override fun onDismiss() = retry()

    /**
     * Tracking uses the pocket type of the data passed in, not the stored customizationData, and
     * the same data is then handed to the navigator.
     */
    fun confirmSelection(customizationData: PocketCustomizationData) {
        when (customizationData.selectedPocketType) {
            PocketType.Pocket, PocketType.JointPocket -> tracker.trackMatomoEvent(
                "createPocketSelectIcon",
                "click",
                "selectPocketIcon"
            )

            PocketType.PocketInterest -> tracker.trackMatomoEvent(
                "createPocketInterestSelectIcon",
                "click",
                "selectPocketInterestIcon"
            )

            else -> {}
        }
        accountNavigationDelegate.navigateBackToPocketCustomization(customizationData)
    }

    override fun onPocketIconSelected(icon: PocketIconData) = selectIcon(icon)

    override fun onIconNameChanged(value: String) = updateIconName(value)

    /**
     * Sends the back event for the stored pocket type, then pops the back stack through
     * popBackStackTo called with no arguments.
     */
    override fun onBackPressed() {
        when (customizationData.selectedPocketType) {
            PocketType.Pocket, PocketType.JointPocket -> tracker.trackMatomoEvent(
                "createPocketSelectIcon",
                "click",
                "backSelectPocketIcon"
            )

            PocketType.PocketInterest -> tracker.trackMatomoEvent(
                "createPocketInterestSelectIcon",
                "click",
                "backSelectPocketInterestIcon"
            )

            else -> {}
        }
        navigationDelegate.popBackStackTo()
    }
}
