/*
 * Backs the savings rule selection screen by exposing a state flow of which rule sections to show
 * and implementing the listener callbacks those sections call. The flags are set once in init from
 * the app config. The callbacks other than back and onCreate run their work through
 * launchSingleJob in the view model scope. The read-more callbacks open a contact bottom sheet for
 * a rule's help article. The select-all callbacks first check a feature gate, then navigate to the
 * rule's creation flow, or for salary split to an existing rule's details when one is found.
 */
package de.talrato.c24.account.pages.savingsRules.selection.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryHolder
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class SavingsRuleSelectionViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val zendeskData: ZendeskData,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val getSalarySplitRuleUseCase: SavingsRuleRepositoryHolder
) : BasePageViewModel(app), SavingsRuleSelectionListener {
    /**
     * Overrides the base page's tracking screen name with this screen's fixed key.
     */
    override var trackingScreen: String = "savingsRuleSelection"

    /**
     * The mutable flow is private, so the screen only sees the read-only uiState and state changes
     * can only come from this view model.
     */
    private val _uiState = MutableStateFlow(SavingsRuleSelectionState())
    val uiState: StateFlow<SavingsRuleSelectionState> = _uiState.asStateFlow()
    init {
        // Each flag is the negation of isFeatureVisible for its feature, so a section shows only
        // when that call returns false; for example, isFeatureVisible(SavingsRuleSurplus2)
        // returning true leaves hasSurplus false. The flags are not recomputed after construction.
        _uiState.value = SavingsRuleSelectionState(
            hasSurplus = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRuleSurplus2),
            hasRoundingUp = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRuleRoundingUp2),
            hasSalarySplit = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRuleSalarySplit2),
        )

    }

    /**
     * Called by the salary split section's read-more action; shows the contact bottom sheet for
     * the salary split information article.
     */
    override fun onAccountSelected() {
        viewModelScope.launchSingleJob {
            helpCenterNavigationHelper.showContactBottomSheet(
                articleId = zendeskData.salarySplitInformationArticleId)
        }

    }

    /**
     * Called by the rounding up section's read-more action; shows the contact bottom sheet for the
     * rounding up rules article.
     */
    override fun onSearchChanged() {
        viewModelScope.launchSingleJob {
            helpCenterNavigationHelper.showContactBottomSheet(
                articleId = zendeskData.roundingUpRulesArticleId)
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    /**
     * Called by the surplus section's read-more action; shows the contact bottom sheet for the
     * surplus information article.
     */
    override fun onContinueClicked() {
        viewModelScope.launchSingleJob {
            helpCenterNavigationHelper.showContactBottomSheet(
                articleId = zendeskData.surplusInformationArticleId)
        }
    }

    override fun onSelectAll() {
        viewModelScope.launchSingleJob {
            // Navigates to rounding up rule creation only when isFeatureEnabledForNavigation
            // returns false for SavingsRuleRoundingUp2; when it returns true, nothing more happens
            // in this job.
            if(!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.SavingsRuleRoundingUp2,
                    true,
                    false,
                    false,
                    false,
                ))
                accountNavigationDelegate.navigateToRoundingUpRuleCreation()

        }
    }

    override fun onRuleTypeSelected() {
        viewModelScope.launchSingleJob {
            // Same gate as onSelectAll but for SavingsRuleSurplus2; on false it opens surplus rule
            // creation.
            if(!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.SavingsRuleSurplus2,
                    true,
                    false,
                    false,
                    false,
                ))
                accountNavigationDelegate.navigateToSurplusRuleCreation()
        }
    }

    override fun onRefresh() {
        viewModelScope.launchSingleJob {
            // Same gate for SavingsRuleSalarySplit2, written as an early return when the call
            // returns true.
            if(GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.SavingsRuleSalarySplit2,
                    true,
                    false,
                    false,
                    false,
                )) return@launchSingleJob

            // When the repository returns a salary split rule, its details open through the app
            // navigator; when it returns null, the run block opens salary split rule creation
            // instead.
            getSalarySplitRuleUseCase.savingsRuleRepository.getSalarySplitRule()?.let {
                navigationDelegate.navigateToSalarySplitRuleDetails(it)
            } ?: run {
                accountNavigationDelegate.navigateToSalarySplitRuleCreation()
            }
        }
    }

    /**
     * The bundle is not read; all setup happens in init.
     */
    override fun onCreate(bundle: Bundle) {}
}
