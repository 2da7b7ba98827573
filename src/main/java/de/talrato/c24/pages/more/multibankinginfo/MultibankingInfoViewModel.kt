/*
 * Drives the multibanking info pager: onCreate reads the entry point from the navigation arguments
 * and sets the two page layouts, the button text and the boolean state, and onNextClicked later
 * branches on that same entry point to track and possibly open the bank import screen, or to pop
 * the back stack. The stored pageConfig is the state shared by both calls, so onCreate must run
 * before the next button is clicked; otherwise the null branch only logs.
 */
package de.talrato.c24.pages.more.multibankinginfo

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import de.talrato.c24.pages.more.base.info.BaseInfoViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * ViewModel for the multibanking info pages.
 *
 * @property state false when the page was opened with [MultibankingInfoBehaviour.POP_BACKSTACK], true otherwise
 * @property pageEvents events collected by the fragment
 * @property pageConfig entry point read from the arguments; decides what the next button does
 */
class MultibankingInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BaseInfoViewModel(app, navigationDelegate) {

    /**
     * Starts as true, so collectors see true until onCreate's coroutine emits the value for the
     * entry point.
     */
    private val mutState = MutableStateFlow(true)
    val state: StateFlow<Boolean> = mutState
    /**
     * Has no replay or buffer, so an event emitted while the fragment has no collector is dropped,
     * and emit suspends until current collectors take it.
     */
    val pageEvents = MutableSharedFlow<Any>()

    var pageConfig: MultibankingInfoBehaviour? = null

    override var trackingScreen = TRACKING_INFO

    override fun onNextClicked() {
        when (pageConfig) {
            MultibankingInfoBehaviour.NAVIGATE_TO_IMPORT_SCREEN -> {
                tracker.trackMatomoEvent(TRACKING_INFO, TRACKING_CLICK, TRACKING_ADD_EXTERNAL_ACCOUNT)

                // any stops at the first feature for which isFeatureEnabled returns true; for
                // example, if MultiBanking returns true, MultibankingAddExternal is never checked.
                // The repository is fetched from the global Koin context on each check.
                val isMultibankingAddExternalAvailable = listOf(
                    FeatureEnum.MultiBanking,
                    FeatureEnum.MultibankingAddExternal
                ).any { featureEnum ->
                    isFeatureEnabled(GlobalContext.get().get<AppConfigRepository>(), navigationDelegate, featureEnum, true)
                }

                // Navigation to the import screen happens only when isFeatureEnabled returned
                // false for both features.
                if (!isMultibankingAddExternalAvailable) {
                    navigationDelegate.navigateToImportBankScreen()
                }
            }

            MultibankingInfoBehaviour.POP_BACKSTACK ->
                navigationDelegate.popBackStackTo()
            // Reached when onNextClicked runs before onCreate set pageConfig; nothing navigates.
            null -> logInfo("[MultibankingInfoViewModel] was called with MultibankingInfoBehaviour null")
        }
    }

    override fun onCreate(arguments: Bundle) {
        pageConfig = MultibankingInfoFragmentArgs.fromBundle(arguments).entryPoint
        // State and button text are set inside a coroutine, while the layouts below are assigned
        // directly.
        viewModelScope.launch {
            when (pageConfig) {
                MultibankingInfoBehaviour.POP_BACKSTACK -> {
                    mutState.emit(false)
                    buttonText.value = app.getString(R.string.fragment_multibanking_info_next_button_confirm_text)
                }

                else -> {
                    mutState.emit(true)
                    buttonText.value = app.getString(R.string.fragment_multibanking_info_next_button_text)
                }
            }
        }
        // The same two pages, in this order, for every entry point.
        layouts.value = listOf(R.layout.page_multibanking_info_first, R.layout.page_multibanking_info_second)
    }

    /**
     * Tracking strings passed to trackMatomoEvent from both this view model and the fragment.
     */
    companion object {
        const val TRACKING_INFO = "multibankingInfo"
        const val TRACKING_CLICK = "click"
        const val TRACKING_ADD_EXTERNAL_ACCOUNT = "multibankingAddExternalAccount"
        const val TRACKING_MULTIBANKING_MORE_INFO = "multibankingMoreInfo"
    }
}
