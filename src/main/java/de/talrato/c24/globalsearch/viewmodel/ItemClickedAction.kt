/*
 * Handles a tap on one global search result. It records the current query in the search history,
 * then branches on the result's runtime type to one navigation call. The navigation delegate,
 * helpers and query all come from the view model the action is built with. The app config
 * repository is fetched from Koin's global context at click time and gates several targets.
 * Profile results branch a second time on their feature key.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.globalsearch.data.AccountItem
import de.talrato.c24.base.globalsearch.data.CashbackPartnerItem
import de.talrato.c24.base.globalsearch.data.ContactBookItem
import de.talrato.c24.base.globalsearch.data.ContractItem
import de.talrato.c24.base.globalsearch.data.FaqItem
import de.talrato.c24.base.globalsearch.data.GlobalSearchProfileFeatureKey
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.MoreTabItem
import de.talrato.c24.base.globalsearch.data.ProfileItem
import de.talrato.c24.base.globalsearch.data.TransactionItem
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

/**
 * Built per tap with the view model and the tapped item; invoke suspends, so it must run inside a
 * coroutine.
 */
class ItemClickedAction(
    private val viewModel: GlobalSearchViewModel,
    private val item: GlobalSearchItem
) {
    /**
     * Logs, records the query, then runs at most one branch for the item's type; an item type not
     * listed in the when falls through without navigating.
     */
    suspend operator fun invoke() {
        viewModel.logInfo("[GlobalSearchViewModel] onItemClicked() called")
        // History gets the query text as it stands at click time, not the item's own text. It is
        // recorded before any branch, so a tap that ends without navigating (a gated feature, an
        // unmatched profile key) still saves it.
        viewModel.addEntryToGlobalSearchHistoryUseCase(viewModel.searchQuery.value)
        
        when (item) {
            is FaqItem -> {
                viewModel.navigationDelegate.navigateToHelpCenterArticle(item.articleId)
            }
            is ContractItem -> {
                // Only the contract id inside the item's recurring transaction data reaches the
                // helper.
                viewModel.contractDetailNavigationHelper.navigateToUrl(item.recurringTransactionData.contractId)
            }
            is TransactionItem -> {
                // The helper gets the transaction together with resources taken from the view
                // model's application, not from any screen.
                viewModel.transactionNavigationHelper.openTransactionCategory(
                    item.transaction,
                    viewModel.getApp().resources
                )
            }
            is CashbackPartnerItem -> {
                // The repository is looked up from the global Koin context on each click rather
                // than injected. The check gets the navigation delegate and this feature, and
                // navigation to partner details runs only when it returns false; a true result
                // ends the tap here.
                @Suppress("KotlinConstantConditions")
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.CashbackPartnerDetails,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    viewModel.navigationDelegate.navigateToCashbackPartnerDetails(item.id)
                }
            }
            is ContactBookItem -> {
                // Only the item's phone number is passed on, with null and false filling the other
                // two arguments.
                viewModel.navigationDelegate.navigateToContactMessageFragment(
                    item.phoneNumber,
                    null,
                    false
                )
            }
            is MoreTabItem -> {
                // More-tab results are routed by feature key through the view model's own handler
                // instead of a branch here.
                viewModel.handleMoreTabFeature(item.featureKey)
            }
            is ProfileItem -> {
                // Keys not listed below reach the empty else branch, so such a tap only records
                // the query in history.
                when (item.featureKey) {
                    GlobalSearchProfileFeatureKey.PERSONAL_DATA -> {
                        viewModel.navigationDelegate.navigateToPersonalData()
                    }
                    // The search lists the portal account under the server's key FAMILY_DATA (as the features
                    // provider reads it, shown while SSO is not disabled); SSO is the same item under its other name.
                    GlobalSearchProfileFeatureKey.SSO, GlobalSearchProfileFeatureKey.FAMILY_DATA -> {
                        // Same negated config check as for cashback partners, here for SSO; both
                        // key names lead to the same entry point.
                        @Suppress("KotlinConstantConditions")
                        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                viewModel.navigationDelegate,
                                FeatureEnum.SSO,
                                true,
                                false,
                                false,
                                false
                            )
                        ) {
                            viewModel.navigationDelegate.navigateToCheck24EntryPoint()
                        }
                    }
                    GlobalSearchProfileFeatureKey.PIN_CHANGE -> {
                        viewModel.navigationDelegate.navigateToPinChangeFlow(false)
                    }
                    GlobalSearchProfileFeatureKey.PASSWORD_CHANGE -> {
                        viewModel.navigationDelegate.navigateToPasswordChange()
                    }
                    GlobalSearchProfileFeatureKey.SMS_AUTHENTICATION -> {
                        // SMS authentication, passkeys and biometric all open the same profile
                        // security screen with false, so the screen is not told which of the three
                        // was tapped.
                        viewModel.navigationDelegate.navigateToProfileSecurity(false)
                    }
                    GlobalSearchProfileFeatureKey.PASSKEYS -> {
                        viewModel.navigationDelegate.navigateToProfileSecurity(false)
                    }
                    GlobalSearchProfileFeatureKey.BIOMETRIC -> {
                        viewModel.navigationDelegate.navigateToProfileSecurity(false)
                    }
                    GlobalSearchProfileFeatureKey.APP_SETTINGS -> {
                        viewModel.navigationDelegate.navigateToAppSettingsScreen()
                    }
                    GlobalSearchProfileFeatureKey.DESIGN_SETTINGS -> {
                        viewModel.navigationDelegate.navigateToDesignSettings()
                    }
                    GlobalSearchProfileFeatureKey.QUICK_ACTIONS -> {
                        // Quick actions, push settings and Chatty follow the same pattern:
                        // navigation runs only when the check for their own feature returns false.
                        @Suppress("KotlinConstantConditions")
                        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                viewModel.navigationDelegate,
                                FeatureEnum.ChangeQuickActions,
                                true,
                                false,
                                false,
                                false
                            )
                        ) {
                            viewModel.navigationDelegate.navigateToQuickActionSelection(false)
                        }
                    }
                    GlobalSearchProfileFeatureKey.PUSH_SETTINGS_NEW -> {
                        @Suppress("KotlinConstantConditions")
                        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                viewModel.navigationDelegate,
                                FeatureEnum.PushSettings,
                                true,
                                false,
                                false,
                                false
                            )
                        ) {
                            viewModel.navigationDelegate.navigateToPushNotificationsSettings()
                        }
                    }
                    GlobalSearchProfileFeatureKey.CONTRACT_RECOGNITION_SETTINGS -> {
                        viewModel.navigationDelegate.navigateToContractRecognitionSettings()
                    }
                    GlobalSearchProfileFeatureKey.MESSAGE_CENTER -> {
                        viewModel.navigationDelegate.navigateToMessageCenter()
                    }
                    GlobalSearchProfileFeatureKey.HELP_CENTER -> {
                        // The general help center opens with null here, while the more action for
                        // FAQ results passes the current query.
                        viewModel.navigationDelegate.navigateToHelpCenter(null)
                    }
                    // The search lists the feedback under the server's key SEND_FEEDBACK (as the features
                    // provider reads it); FEEDBACK is the same feature under its other name.
                    GlobalSearchProfileFeatureKey.FEEDBACK, GlobalSearchProfileFeatureKey.SEND_FEEDBACK -> {
                        viewModel.navigationDelegate.navigateToFeedback()
                    }
                    GlobalSearchProfileFeatureKey.CHATTY -> {
                        @Suppress("KotlinConstantConditions")
                        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                viewModel.navigationDelegate,
                                FeatureEnum.Chatty,
                                true,
                                false,
                                false,
                                false
                            )
                        ) {
                            viewModel.navigationDelegate.navigateToChattyWebView()
                        }
                    }
                    GlobalSearchProfileFeatureKey.PROFILE -> {
                        // Profile is the only key in this when whose navigation call receives true
                        // rather than false.
                        viewModel.navigationDelegate.navigateToProfile(true)
                    }
                    else -> {}
                }
            }
            is AccountItem -> {
                // Account results go to the view model's result-click handler instead of a
                // navigation call in this class.
                viewModel.handleSearchResultClick(item)
            }
        }
    }
}
