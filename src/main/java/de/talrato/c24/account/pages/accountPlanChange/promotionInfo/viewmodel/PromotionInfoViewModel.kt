/*
 * Drives the promotion info page shown during an account plan change. onCreate reads the
 * navigation arguments from the Bundle. It picks the tracking name, icon and texts by whether the
 * entry point is DOWNGRADE, publishes them once through uiState and keeps the arguments in
 * currentPromoInfo. onLearnMoreClicked later reads those stored arguments and forwards them to
 * either the downgrade info page or the card page, so it depends on onCreate having filled
 * currentPromoInfo first. onBackClicked only navigates back.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.AccountPlanChangePromoInfoFragmentArgs
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Receives the page's actions through PromotionInfoCallbacks. All texts come from textProvider,
 * back navigation goes through navigationDelegate, and forward navigation goes through
 * accountNavigationDelegate.
 */
class PromotionInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app), PromotionInfoCallbacks {

    /**
     * Null means onCreate has not filled the page data yet; after that it holds one UiData for the
     * page.
     */
    val uiState = MutableStateFlow<UiData?>(null)
    /**
     * Holds the parsed arguments for onLearnMoreClicked and is null until the coroutine started in
     * onCreate has finished.
     */
    private var currentPromoInfo: AccountPlanChangePromoInfoFragmentArgs? = null

    init {
        // The instance is created but not kept
        MutableLiveData<Any?>()
    }

    override fun onCreate(arguments: Bundle) {
        // Parsing and filling the state happen inside a viewModelScope coroutine rather than
        // directly in onCreate.
        viewModelScope.launch {
            with(AccountPlanChangePromoInfoFragmentArgs.fromBundle(arguments)) {
                // Only DOWNGRADE gets the gift icon and the downgrade texts; every other entry
                // point falls into the upgrade branch below.
                if (entryPoint == AccountPlanChangeEntryPoint.DOWNGRADE) {
                    setTrackingScreen("accountPlanDowngradePromoInfo")
                    // compareAndSet with expect null writes only while no data is set, so a second
                    // onCreate call keeps the first UiData instead of replacing it.
                    uiState.compareAndSet(
                        expect = null,
                        update = UiData(
                            iconCode = FontAwesomeIcon.GIFT.code,
                            iconStyle = FontAwesomeStyle.DUOTONE,
                            title = textProvider.getFormattedString(
                                R.string.account_plan_change_promo_info_title,
                                currentAccountPlan.displayName,
                                promoDate
                            ),
                            subTitle = textProvider.getString(R.string.account_plan_change_promo_info_subtitle_downgrade),
                            subText = textProvider.getString(R.string.account_plan_change_promo_info_subtext_downgrade),
                        )
                    )
                } else {
                    // The upgrade variant uses the exclamation icon and a subtitle formatted with
                    // the selected plan's name, which is null when key is null, and it has no
                    // subtext.
                    setTrackingScreen("accountPlanUpgradePromoInfo")
                    uiState.compareAndSet(
                        expect = null,
                        update = UiData(
                            iconCode = FontAwesomeIcon.CIRCLE_EXCLAMATION.code,
                            iconStyle = FontAwesomeStyle.LIGHT,
                            title = textProvider.getFormattedString(
                                R.string.account_plan_change_promo_info_title,
                                currentAccountPlan.displayName,
                                promoDate
                            ),
                            subTitle = textProvider.getFormattedString(
                                R.string.account_plan_change_promo_info_subtitle_upgrade,
                                selectedAccountPlan.key?.displayName
                            ),
                            subText = null
                        )
                    )
                }

                // Stored after uiState is set; onLearnMoreClicked passes these same arguments on.
                currentPromoInfo = this
            }
        }
    }

    override fun onLearnMoreClicked() {
        launchSingleJob {
            // If onCreate has not stored arguments yet, the click does nothing.
            currentPromoInfo?.let { promoInfo ->
                if (promoInfo.entryPoint == AccountPlanChangeEntryPoint.DOWNGRADE) {
                    // The downgrade path passes the entry point through as changeType and also
                    // forwards the downgrade consequences, converted with toList() like the name
                    // suggestions.
                    accountNavigationDelegate
                        .navigateToAccountPlanChangeDowngradeInfoFromPromoInfo(
                            accountUpgradeUuid = promoInfo.accountUpgradeUuid,
                            selectedAccountPlan = promoInfo.selectedAccountPlan,
                            dateOfChange = promoInfo.dateOfChange,
                            downgradeConsequences = promoInfo.downgradeConsequences.toList(),
                            nameSuggestions = promoInfo.nameSuggestions.toList(),
                            changeType = promoInfo.entryPoint,
                            consents = promoInfo.requiredConsents,
                        )
                } else {
                    // Every non-DOWNGRADE entry point goes to the card page with changeType fixed
                    // to UPGRADE, and no downgrade consequences are passed.
                    accountNavigationDelegate
                        .navigateToAccountPlanChangeCardFromPromoInfo(
                            accountUpgradeUuid = promoInfo.accountUpgradeUuid,
                            selectedAccountPlan = promoInfo.selectedAccountPlan,
                            dateOfChange = promoInfo.dateOfChange,
                            nameSuggestions = promoInfo.nameSuggestions.toList(),
                            changeType = AccountPlanChangeEntryPoint.UPGRADE,
                            consents = promoInfo.requiredConsents,
                        )
                }
            }
        }
    }

    override fun onBackClicked() {
        // Back navigation runs through launchSingleJob, just like the learn-more action.
        launchSingleJob {
            navigationDelegate.navigateBack()
        }
    }
}
