/*
 * Drives the salary split creation screen by keeping the selectable target accounts in state and
 * turning the user's split into a create request. On construction it calls the rule resolver, then
 * combines the observed savings rules with all accounts, filters them and maps each to
 * SalarySplitAccountData, refreshing state whenever either source emits. On save it tracks the
 * click, builds one request value per account with a non-zero amount or percentage, and sends the
 * request through the repository. On success it emits a confirmation text on eventFlow and
 * navigates back, with the button's loading flag cleared whatever the outcome.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen.SalarySplitCreationScreen
import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.useCase.CreateSalarySplitRuleUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitRuleResolver
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitTargetUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.viewModel.SalarySplitViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SalarySplitRuleRequestValue
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SalarySplitCreationViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    private val getAccountsUseCase: SalarySplitTargetUseCase,
    private val createSalarySplitRuleUseCase: CreateSalarySplitRuleUseCase,
    private val getOrRequestSavingRuleSettingsUseCase: SalarySplitRuleResolver
) : SalarySplitViewModel(app), SalarySplitCreationScreen {

    /**
     * Screen name for tracking; the save click event passes its own copy of the same literal.
     */
    override var trackingScreen: String = "salarySplitCreation"

    /**
     * Default capacity is rendezvous, so each send suspends until a collector of eventFlow takes
     * the message.
     */
    private val eventChannel = Channel<String>()
    /**
     * receiveAsFlow hands each message to only one collector, so a confirmation text is consumed
     * once and not replayed.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Called before the observation below is set up, within the same coroutine.
            getOrRequestSavingRuleSettingsUseCase.resolveRule()
            // combine emits only once both flows have emitted, then again on every later emission
            // from either, so the list follows changes to rules as well as accounts.
            getAccountsUseCase
                .savingsRuleRepository
                .observeSavingsRules().combine(getAccountsUseCase.allAccountsUseCase())
                { rule, accounts ->
                    val accountsWithFilters = filterAccounts(
                        getAccountsUseCase,
                        rule,
                        accounts
                    )
                    accountsWithFilters
                }.onEach {
                    // accountId falls back to an empty string when the account has no id; isPocket
                    // comes from the runtime type.
                    val accounts = it.map { account ->
                        SalarySplitAccountData(
                            accountId = account.id.orEmpty(),
                            accountName = account.name,
                            pocketIconData = account.pocketIcon,
                            isPocket = account is PocketEntity,
                            icon = account.category,
                            accountType = account.accountType
                        )
                    }
                    // showJointAccountsInfo is true if any filtered account is frozen, e.g. two
                    // accounts with one frozen gives true.
                    _state.update { state ->
                        state.copy(
                            salarySplitAccountData = accounts,
                            showJointAccountsInfo = it.any { account -> account.isFrozen }
                        )
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Always returns true here, whatever the type or account list.
     */
    override fun isValidSplit(
        newType: SalarySplitType,
        newAccountList: List<SalarySplitAccountData>
    ): Boolean {
        return true
    }

    override fun onCreate(bundle: Bundle) {
        // nothing to do
    }

    override fun onBackPressed() {
        viewModelScope.launchSingleJob {
            navigationDelegate.popBackStackTo()
        }
    }

    override fun onSaveClicked() {
        viewModelScope.launchSingleJob {
            val state = _state.value
            // Tracking runs before the enabled check, so a click while disabled is still recorded.
            trackMatomoEvent(
                tracker,
                "salarySplitCreation",
                "click",
                if (state.type == SalarySplitType.FixedAmount) {
                    "createSalarySplitRuleAmount"
                } else {
                    "createSalarySplitRulePercentage"
                }
            )

            if(!state.isEnabled)
                return@launchSingleJob

            val isFixedAmount = state.type == SalarySplitType.FixedAmount
            val accounts = if (isFixedAmount)
                // Fixed mode leaves out accounts with no amount or exactly 0.0, e.g. amounts 50.0,
                // null and 0.0 yield one target with value "50.0".
                state.salarySplitAccountData.mapNotNull { account ->
                    val fixedAmount = account.fixedAmount ?: return@mapNotNull null
                    if (fixedAmount == 0.0) {
                       return@mapNotNull null
                    }

                    SalarySplitRuleRequestValue(
                        id = account.accountId,
                        value = fixedAmount.toString()
                    )
                } else state.salarySplitAccountData.mapNotNull { account ->
                    if(account.percentageValue == 0) {
                        // Percentage mode skips accounts at 0 and sends the rest as text, e.g. 30
                        // is sent as "30".
                        return@mapNotNull null
                    }

                    SalarySplitRuleRequestValue(
                        id = account.accountId,
                        value = account.percentageValue.toString()
                    )
                }

            // Set only after the enabled check and mapping, so the early return above leaves the
            // button state untouched.
            _state.update { it.copy(isButtonLoading = true) }
            try {
                val request = PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request(
                    isFixedAmount = isFixedAmount,
                    targets = accounts
                )
                // The result is treated as a success flag; on false the job ends with no text and
                // no navigation.
                val response = createSalarySplitRuleUseCase.savingsRuleRepository.updateSavingsRuleType(
                    savingsRule = request,
                    sourceTypeV2 = SavingsRuleTypeV2.SalarySplit
                )

                if(!response) {
                    return@launchSingleJob
                }

                // Because the channel is rendezvous, this waits until a collector receives the
                // text, so navigation below runs only after that.
                eventChannel.send(
                    textProvider.getString(R.string.rounding_up_creation_confirmation_toast),
                )
                // Pops back to the rule selection screen, with a block that pops to the overview
                // fragment, passing false.
                navigationDelegate.popBackStackTo(R.id.savingRuleSelectionFragment) {
                    navigationDelegate.popBackStackTo(R.id.savingsRuleOverviewFragment, false)
                }
            } finally {
                // Runs after a success, a false response or an exception, so the button never
                // stays in the loading state once the request ends.
                _state.update { it.copy(isButtonLoading = false) }
            }
        }
    }
}
