/*
 * Serves as one shared click listener for many screens. The integer kind chosen at construction
 * selects a branch, and target is cast to the type that branch expects before a view-model call,
 * view toggle or navigation runs. The creator fixes the pairing of kind and target. A mismatched
 * or null target makes the cast throw at click time, except in branch 5. Branches start on the
 * click itself and hand longer work to view-model coroutine scopes.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.SharedAccountInvitationNotFoundFragment
import de.talrato.c24.account.pages.sharedAccounts.success.SharedAccountsInvitationSuccessFragment
import de.talrato.c24.base.delegates.network.NetworkRetryListener
import de.talrato.c24.base.delegates.transactions.TransactionActionListener
import de.talrato.c24.base.delegates.transactions.TransactionDismissListener
import de.talrato.c24.base.delegates.transactions.TransactionRefreshListener
import de.talrato.c24.base.pages.dialogs.ContactSupportDialog
import de.talrato.c24.base.views.banking.BankingOverviewAccountCell
import de.talrato.c24.base.views.lottieDialog.LottieDialogCallback
import de.talrato.c24.commonui.views.inputview.InputView
import de.talrato.c24.commonui.views.newPasswordInput.NewPasswordInputFieldView
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView
import de.talrato.c24.commonui.views.toggleitem.SwitchItemView
import de.talrato.c24.helpcenter.page.chatty.ChattyWebViewFragment
import de.talrato.c24.insights.delegates.ActionListener
import de.talrato.c24.insights.delegates.AnalysisListener
import de.talrato.c24.insights.delegates.TopPartnersViewHolder
import de.talrato.c24.insights.pages.analysisDistributionDetail.AnalysisDistributionDetailFragment
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import de.talrato.c24.insights.pages.contracts.feedback.ContractRecognitionFeedbackFragment
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel
import de.talrato.c24.insights.pages.recurringTransactions.RecurringTransactionsFragment
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryTransactionsFragment
import de.talrato.c24.investmentoffering.pages.postident.PostIdentFragment
import de.talrato.c24.investmentoffering.pages.search.InvestmentOfferingSearchFragment
import de.talrato.c24.kws.accountchangeentry.AccountChangeEntryFragment
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragment
import de.talrato.c24.kws.accountchangesheet.AccountChangeServiceSheetFragment
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSSheetFragment
import de.talrato.c24.account.pages.sharedAccounts.success.viewModel.CloseFlowCoroutine
import de.talrato.c24.account.pages.sharedAccounts.success.viewModel.SharedAccountsSuccessViewModel
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.addContractBottomSheetNavigation
import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.LoadContractDetailsJob
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.openDeepLink
import de.talrato.c24.kws.accountchangeentry.viewmodel.ProviderLoadCoroutine
import de.talrato.c24.kws.accountchangeservice.viewmodel.NavigateBackToOverviewCallback
import de.talrato.c24.kws.accountchangesheet.viewmodel.StartDataTransmissionCoroutine
import de.talrato.c24.kws.c24kwsoverview.viewmodel.StartDataTransmissionCoroutine as KwsStartDataTransmissionCoroutine
import kotlinx.coroutines.launch

/**
 * target is held as Any? and kind as Int, and nothing checks them until onClick, so a wrong pair
 * only shows up on the first click.
 */
class OnClickDispatcher(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 0 to 28 have fixed branches; every other value, negative ones included, falls to
        // the else branch and the account-change KWS sheet.
        when (kind) {
            // Kinds 0 and 1 both return to the overview, for the accepted and the not-found
            // invitation screens respectively.
            0 -> {
                (target as SharedAccountInvitationAcceptedFragment).run {
                    viewModel.navigateBackToOverview()
                }
            }
            1 -> {
                (target as SharedAccountInvitationNotFoundFragment).run {
                    viewModel.navigateBackToOverview()
                }
            }
            2 -> {
                (target as SharedAccountsInvitationSuccessFragment).run {
                    // The view model is cast to the success screen's concrete type, which
                    // CloseFlowCoroutine needs, and its body is run directly on the click.
                    CloseFlowCoroutine(viewModel as SharedAccountsSuccessViewModel).run()
                }
            }
            // Kinds 3 to 9, apart from 7 and 8, just forward the click to a listener interface the
            // target implements.
            3 -> (target as NetworkRetryListener).onRetry()
            4 -> (target as TransactionRefreshListener).onRefresh()
            // The only nullable cast: a null target makes this click a no-op instead of throwing.
            5 -> (target as TransactionDismissListener?)?.onDismiss()
            6 -> (target as TransactionActionListener).onAction()
            7 -> (target as ContactSupportDialog).dismiss()
            8 -> target as BankingOverviewAccountCell
            9 -> (target as LottieDialogCallback).onDismissListener()
            10 -> {
                with(target as InputView) {
                    // The flag is flipped before togglePasswordVisibility runs, so that call sees
                    // the already inverted value.
                    passwordHidden = !passwordHidden
                    togglePasswordVisibility()
                }
            }
            11 -> {
                with(target as NewPasswordInputFieldView) {
                    // dirty serves as the reveal flag here: true shows plain text with the
                    // eye-slash icon, false masks the text with the eye icon.
                    dirty = !dirty

                    with(binding.securityPassword) {
                        // The caret position is read before the transformation method changes and
                        // set again afterwards, so revealing or masking leaves the cursor where
                        // the user left it.
                        val selectionStartIndex = selectionStart

                        if (dirty) {
                            binding.securityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_slash_signup)
                            transformationMethod = null
                        } else {
                            binding.securityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_signup)
                            transformationMethod = PasswordTransformationMethod()
                        }

                        setSelection(selectionStartIndex)
                    }
                }
            }
            12 -> {
                with(target as TermsAndConditionsView) {
                    // A set checkedFlag absorbs one click: it is cleared and the box stays as it
                    // is. Example: with the flag true and the box unchecked, the first click only
                    // clears the flag and the second checks the box.
                    if (checkedFlag) {
                        checkedFlag = false
                    } else {
                        checkBox.isChecked = !checkBox.isChecked
                    }
                }
            }
            13 -> {
                with(target as ActionToggleView) {
                    // After toggle(), callOnClick on the switch runs the switch's own click
                    // listener, so its handlers fire as if the switch itself had been tapped.
                    toggle()
                    binding.switchCompat.callOnClick()
                }
            }
            14 -> {
                with(target as SwitchItemView) {
                    // Same pattern as kind 13, using the item's toggleSwitch.
                    toggle()
                    toggleSwitch.callOnClick()
                }
            }
            15 -> {
                with(target as ChattyWebViewFragment) {
                    // Retries the session, as loadSession clears an earlier failure first.
                    viewModel.viewModelScope.launch { viewModel.loadSession() }
                }
            }
            // Kinds 16 and 17 hand the click to the insights listener interfaces.
            16 -> (target as AnalysisListener).onClose()
            17 -> (target as ActionListener).onAction()
            // The holder's root click listener calls its (private) RefreshListener.onRefresh().
            18 -> (target as TopPartnersViewHolder).binding.root.callOnClick()
            19 -> {
                with(target as AnalysisDistributionDetailFragment) {
                    viewModel.loadDistribution(false)
                }
            }
            20 -> {
                with(target as ContractRecognitionFeedbackFragment) {
                    viewModel.confirm()
                }
            }
            21 -> {
                with(target as ContractRecognitionFeedbackViewModel) {
                    // isActive picks between two families of hint events, and selectedTopic then
                    // picks delete, edit or archive; every matched branch sets
                    // shouldForceBackOnTopicScreen before it navigates.
                    val user = isActive
                    val insightsNavigationDelegate = insightsNavigationDelegate
                    val topic = ContractRecognitionFeedbackTopic.NotExisting
                    // Example: with isActive true and topic NotExisting, the delete-hint event is
                    // tracked and the contract detail opens in DELETE mode; with a null
                    // contractId, the tracking and the flag still happen but no navigation does.
                    if (user && selectedTopic == topic) {
                        tracker.trackMatomoEvent(
                            category = "contractsFeedback",
                            action = "click",
                            name = "check24ContractDeleteHint",
                        )
                        shouldForceBackOnTopicScreen = true

                        val contractDetailLoadType = ContractDetailActionTypeLoading.DELETE
                        contractId?.let {
                            insightsNavigationDelegate.navigateToContractDetail(
                                it,
                                contractDetailLoadType,
                            )
                        }
                    } else if (user && selectedTopic == ContractRecognitionFeedbackTopic.WrongDetails) {
                        tracker.trackMatomoEvent(
                            category = "contractsFeedback",
                            action = "click",
                            name = "check24ContractEditHint",
                        )

                        shouldForceBackOnTopicScreen = true

                        viewModelScope.launch {
                            openDeepLink()
                        }
                    } else if (user && selectedTopic != ContractRecognitionFeedbackTopic.WrongDetails) {
                        tracker.trackMatomoEvent(
                            category = "contractsFeedback",
                            action = "click",
                            name = "check24ContractArchiveHint",
                        )

                        shouldForceBackOnTopicScreen = true

                        viewModelScope.launch {
                            openDeepLink()
                        }
                    } else if (selectedTopic == topic) {
                        tracker.trackMatomoEvent(
                            category = "contractsFeedback",
                            action = "click",
                            name = "c24ContractDeleteHint",
                        )
                        shouldForceBackOnTopicScreen = true

                        val contractDetailLoadType = ContractDetailActionTypeLoading.DELETE
                        contractId?.let {
                            insightsNavigationDelegate.navigateToContractDetail(
                                it,
                                contractDetailLoadType,
                            )
                        }
                    } else if (selectedTopic == ContractRecognitionFeedbackTopic.WrongDetails) {
                        tracker.trackMatomoEvent(
                            category = "contractsFeedback",
                            action = "click",
                            name = "c24ContractEditHint",
                        )
                        shouldForceBackOnTopicScreen = true

                        contractId?.let {
                            insightsNavigationDelegate.navigateToContractEdit(it)
                        }
                    } else if (selectedTopic == ContractRecognitionFeedbackTopic.NotActive ||
                        selectedTopic == ContractRecognitionFeedbackTopic.NotExisting
                    ) {
                        // Reached with isActive false and topic NotActive, and opens the contract
                        // detail in archive mode; any other topic with isActive false matches no
                        // branch, so nothing is tracked or opened.
                        tracker.trackMatomoEvent(
                            category = "contractsFeedback",
                            action = "click",
                            name = "c24ContractArchiveHint",
                        )
                        shouldForceBackOnTopicScreen = true

                        val contractDetailLoadType = ContractDetailActionTypeLoading.ARCHIVE_CONTRACT
                        contractId?.let {
                            insightsNavigationDelegate.navigateToContractDetail(
                                it,
                                contractDetailLoadType,
                            )
                        }
                    }
                }
            }
            22 -> {
                with(target as RecurringTransactionsFragment) {
                    // The recurring-type filter is cleared first; then the event is tracked and
                    // the bottom-sheet navigation is launched in the view model scope, so it is
                    // not tied to the click.
                    viewModel.clearRecurringTypeFilter()
                    viewModel.tracker.trackMatomoEvent(
                        category = "analysisRecurring",
                        action = "click",
                        name = "ctaAddContract",
                    )
                    viewModel.viewModelScope.launch { viewModel.addContractBottomSheetNavigation() }
                }
            }
            23 -> {
                with(target as FinancialCategoryTransactionsFragment) {
                    viewModel.tracker.trackMatomoEvent(
                        category = "analysisInvestmentTransactions",
                        action = "click",
                        name = "ctaCheckInvestment",
                    )
                    // LoadContractDetailsJob is passed as the coroutine body itself, bound to this
                    // view model.
                    viewModel.viewModelScope.launch(block = LoadContractDetailsJob(viewModel))
                }
            }
            24 -> {
                with(target as PostIdentFragment) {
                    // The coupon title is read from resources at click time, which needs the
                    // fragment to be attached to a context.
                    viewModel.startPostIdent(
                        navigation = navigationDelegate,
                        couponTitle = getString(R.string.post_ident_coupon_screen_title),
                    )
                }
            }
            25 -> {
                with(target as InvestmentOfferingSearchFragment) {
                    viewModel.applyFilters()
                }
            }
            26 -> {
                with(target as AccountChangeEntryFragment) {
                    // Restarts the provider load, as onStart does.
                    viewModel.providerLoadJob?.cancel(null)
                    // Storing the new job lets the next click or onStart cancel it, so repeated
                    // clicks do not stack provider loads.
                    viewModel.providerLoadJob = viewModel.viewModelScope.launch(block = ProviderLoadCoroutine(viewModel))
                }
            }
            27 -> {
                with(target as AccountChangeServiceFragment) {
                    // The callback is built for each click and invoked at once.
                    NavigateBackToOverviewCallback(viewModel).invoke()
                }
            }
            28 -> {
                with(target as AccountChangeServiceSheetFragment) {
                    // The context is taken when the click happens, so requireContext fails here
                    // rather than inside the coroutine if the fragment is detached, and the
                    // coroutine keeps the captured context.
                    val context = requireContext()
                    viewModel.launchSingleJob(viewModel.viewModelScope) { StartDataTransmissionCoroutine(viewModel, context)() }
                }
            }
            else -> {
                // The KWS variant of the transmission coroutine takes only the view model, so no
                // context is captured.
                with(target as AccountChangeC24KWSSheetFragment) {
                    viewModel.launchSingleJob(viewModel.viewModelScope) { KwsStartDataTransmissionCoroutine(viewModel)() }
                }
            }
        }
    }
}
