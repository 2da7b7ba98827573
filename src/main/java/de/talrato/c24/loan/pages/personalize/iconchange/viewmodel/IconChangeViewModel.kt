/*
 * Runs the screen for changing a loan's icon. On creation it reads the customization data from the
 * arguments and seeds the shared state flow with the current icon, colour and an optional search
 * preset. It then subscribes to the repository's icon categories and writes them into state on
 * every emission. When the customization has presets, the categories are collapsed and a search by
 * the selected name is shown instead. Listener callbacks go to the base view model's helpers, and
 * the finished customization goes to the navigator.
 */
package de.talrato.c24.loan.pages.personalize.iconchange.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel.PocketIconSelectionViewModel
import de.talrato.c24.base.data.pockets.useCase.PocketDeleteUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketFetchUseCase
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.IconSelectionListener
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.personalize.iconchange.LoanIconSelectionChangeFragmentArgsParser
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class IconChangeViewModel(
    app: Application,
    requestPocketIconUseCase: PocketDeleteUseCase,
    private val pocketIconCategoriesFlowUseCase: PocketFetchUseCase,
    private val loanNavigationDelegate: LoanNavigator,
) : PocketIconSelectionViewModel(app, requestPocketIconUseCase), IconSelectionListener {

    /**
     * Uses the same screen name as the back-button tracking event in onBackPressed.
     */
    override var trackingScreen: String = "changeLoanIconPage"

    override fun onCreate(arguments: Bundle) {
        viewModelScope.launch {
            // The base setup runs first, inside the same coroutine, so the fields written below
            // are set after it.
            super.onCreate(arguments)
            val pocketCustomizationData = LoanIconSelectionChangeFragmentArgsParser.fromBundle(arguments!!).pocketCustomizationData
            // The category collector below reads this inherited field on every emission, so it
            // must be assigned before that flow starts.
            customizationData = pocketCustomizationData
            // searchHasPreset stays null unless hasPresets is true and the name is non-empty; for
            // example, an empty name with presets still gives null.
            stateFlow.getAndUpdate {
                it.copy(
                    selectedIcon = customizationData.toIconData(),
                    iconColor = customizationData.selectedPocketColor,
                    searchHasPreset = customizationData.selectedPocketName.takeIf { customizationData.hasPresets }?.takeIf { !it.isNullOrEmpty() },
                )
            }

            // The collector is launched separately in viewModelScope and keeps running after this
            // coroutine ends, recomputing categories on each emission.
            pocketIconCategoriesFlowUseCase.pocketRepository.observeCategories().onEach { categoryList ->
                if (categoryList.isNotEmpty()) {
                    stateFlow.getAndUpdate {
                        it.copy(
                            loadingState = LoadingState.None,
                        )
                    }
                }
                val mappedCategories = categoryList
                    .map { it.toUiModel() }

                if (!customizationData.hasPresets) {
                    stateFlow.getAndUpdate {
                        it.copy(
                            pocketIconCategories = mappedCategories,
                        )
                    }
                } else {
                    // A null selected name is searched as an empty string, and the search section
                    // is switched on so the filtered icons show.
                    stateFlow.getAndUpdate { state ->
                        state.copy(
                            pocketIconCategories = setCategoriesExpanded(mappedCategories, false),
                            searchIconsFound = filterIconsByKeyword(customizationData.selectedPocketName
                                .orEmpty(), mappedCategories),
                            searchSectionActive = true,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    override fun onBackPressed() {
        launchSingleJob {
            tracker.trackMatomoEvent("changeLoanIconPage", "click", "backButton")
            loanNavigationDelegate.popBackStack()
        }
    }

    override fun onIconChanged(category: PocketIconCategoryData) {
        selectCategory(category)
    }

    override fun onPocketIconSelected(icon: PocketIconData) {
        selectIcon(icon)
    }

    override fun onIconNameChanged(value: String) {
        updateIconName(value)
    }

    /** Dismissing the error state loads the icons again. */
    override fun onDismiss() = retry()

    /**
     * The chosen customization is handed to the navigator, which returns to the loan customization
     * screen; nothing is saved here.
     */
    override fun updatePocketCustomization(pocketCustomizationData: PocketCustomizationData) {
        loanNavigationDelegate.navigateBackToLoanCustomizationChange(pocketCustomizationData)
    }
}
