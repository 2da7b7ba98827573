/*
 * Backs the screen that edits an existing salary split savings rule. onCreate reads the rule from
 * the fragment arguments and starts loadRuleSettings, which resolves the rule settings and then
 * collects account updates. Each account emission is mapped with the rule's split values into
 * sorted items, kept both in fields and in the shared state. Those fields are the baseline that
 * isValidSplit compares the edited state against. Saving sends the non-zero split values from
 * state through the edit use case and, on success, emits a toast text and pops back to the
 * overview. onCreate must run before saving, because saving needs savingsRule.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen.SalarySplitEditScreen
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.useCase.SalarySplitEditUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitRuleResolver
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitTargetUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.viewModel.SalarySplitViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.SavingsRuleSalarySplitEditFragmentArgs
import de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryUseCase
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request
import de.talrato.c24.base.data.savingsrule.overview.SalarySplitRuleRequestValue
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SalarySplitEditViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources,
    private val getAccountsUseCase: SalarySplitTargetUseCase,
    private val getOrRequestSavingRuleSettingsUseCase: SalarySplitRuleResolver,
    private val updateSalarySplitRuleUseCase: SalarySplitEditUseCase,
    internal val deleteSavingsRuleUseCase: SavingsRuleRepositoryUseCase,
) : SalarySplitViewModel(app), SalarySplitEditScreen {

    override var trackingScreen: String = "salarySplitEdit"
    /**
     * A default Channel has no buffer, so send suspends until the screen collects eventFlow, and
     * each text reaches one collector only.
     */
    private val eventChannel = Channel<String>()
    val eventFlow: Flow<String> = eventChannel.receiveAsFlow()

    /**
     * The same channel as eventChannel, for the delete step that sends its toast text through it.
     */
    internal val _eventChannel: Channel<String>
        get() = eventChannel
    /**
     * Carries the string resource id of a load error for the screen to show.
     */
    val messageLiveData = MutableLiveData<ConsumableValue<Int>>()

    /**
     * Set in onCreate. saveSalarySplitRule dereferences it with !!, and onDeleteConfirmed deletes
     * only when it is non-null.
     */
    internal var savingsRule: SavingsRuleEntity? = null

    /**
     * Baseline items and type from the latest account emission; isValidSplit compares the edited
     * state against them.
     */
    internal var salarySplitItems: List<SalarySplitAccountData>? = null
    internal var currentType: SalarySplitType? = null

    override fun onCreate(data: Bundle) {
        val bundle = SavingsRuleSalarySplitEditFragmentArgs.fromBundle(data)
        val savingsRule = bundle.savingsRule

        // The rule is passed as a local, so loading does not depend on the field assigned just
        // after the launch.
        viewModelScope.launchSingleCancellableJob {
            loadRuleSettings(savingsRule, this)
        }
        this.savingsRule = savingsRule
    }

    // Requests the rule settings and keeps observing the accounts in the given scope.
    internal suspend fun loadRuleSettings(savingsRule: SavingsRuleEntity, scope: CoroutineScope) {
        try {
            state.update {
                it.copy(
                    isFullScreenLoading = true,
                )
            }
            // Settings are resolved before accounts are requested. launchIn returns right after
            // starting the collection, so the catch blocks cover only these two calls, not errors
            // raised later inside onEach. The finally block clears the loader once collection has
            // started, not after the first emission.
            getOrRequestSavingRuleSettingsUseCase.resolveRule()
            getAccountsUseCase.getAccounts()
                .onEach { accounts ->
                    val savingsRuleSplitData = SavingsRuleSalarySplitData.fromSavingsRule(savingsRule)

                    // Sorted by fixed amount, highest first, with ties broken by the higher
                    // percentage. Nulls compare lowest, so amounts 50.0, null and 200.0 end up as
                    // 200.0, 50.0, null.
                    val newSplitData: List<SalarySplitAccountData> =
                            savingsRuleSplitData.mapMergedSalarySplitItems(accounts).sortedWith(
                                compareByDescending(SalarySplitAccountData::fixedAmount)
                                        .thenByDescending(SalarySplitAccountData::percentageValue),
                            )
                    salarySplitItems = newSplitData
                    currentType = savingsRuleSplitData.salarySplitType
                    state.update {
                        it.copy(
                            salarySplitAccountData = newSplitData,
                            type = savingsRuleSplitData.salarySplitType,
                        )
                    }
                }
                .launchIn(scope)
        } catch (networkFailureException: NetworkFailureException) {
            // A NetworkFailureException maps to the network error text; any other NetworkException
            // maps to the general error text.
            messageLiveData.value = ConsumableValue(R.string.network_error)
        } catch (networkException: NetworkException) {
            messageLiveData.value = ConsumableValue(R.string.general_error)
        } finally {
            state.update {
                it.copy(
                    isFullScreenLoading = false,
                )
            }
        }
    }

    override fun dismissDeleteDialog() {
        state.update { it.copy(showDeleteDialog = false) }
    }

    override fun showDeleteDialog() {
        // This local snapshot shadows the state property, so the update below has to name
        // this.state.
        val state = state.value
        trackMatomoEvent(
            tracker,
            "salarySplitEdit",
            "click",
            if (state.type == SalarySplitType.FixedAmount) "deleteSalarySplitRuleAmount" else "deleteSalarySplitRulePercentage",
        )
        this.state.update { it.copy(showDeleteDialog = true) }
    }

    override fun dismissDialog() {
        state.update { it.copy(editDialogData = null) }
    }

    override fun onEditClicked() {
        viewModelScope.launchSingleJob { confirmSplitEdit() }
    }

    override fun onSaveClicked() {
        viewModelScope.launchSingleJob {
            saveSalarySplitRule()
        }
    }

    internal suspend fun saveSalarySplitRule() {
        // The edit dialog is closed first; the snapshot is read afterwards, so it already reflects
        // that change.
        state.update { it.copy(editDialogData = null) }
        val state = state.value
        val accounts = state.salarySplitAccountData
        val isFixed = state.type == SalarySplitType.FixedAmount

        // Only targets with a value are sent. Fixed amounts 100.0, null and 0.0 yield one target
        // with the text "100.0". For percentages, 30 becomes "30" and 0 is left out.
        val requestItems = if (isFixed) {
            accounts.mapNotNull { splitData ->
                if (splitData.fixedAmount == null || splitData.fixedAmount == 0.0) {
                    null
                } else {
                    SalarySplitRuleRequestValue(
                        splitData.accountId,
                        splitData.fixedAmount.toString(),
                    )
                }
            }
        } else {
            accounts.mapNotNull { splitData ->
                if (splitData.percentageValue == 0) {
                    null
                } else {
                    SalarySplitRuleRequestValue(
                        splitData.accountId,
                        splitData.percentageValue.toString(),
                    )
                }
            }
        }

        try {
            val request = SavingRuleSalarySplitV2Request(
                isFixedAmount = isFixed,
                targets = requestItems,
            )
            // Throws if onCreate has not set savingsRule. The toast and navigation happen only
            // when the repository reports true.
            val isSaved = updateSalarySplitRuleUseCase.savingsRuleRepository.updateSavingsRule(request, savingsRule!!)
            if (isSaved) {
                // Because the channel is unbuffered, this waits for a collector before the back
                // navigation runs.
                eventChannel.send(textProvider.getString(R.string.savings_rule_salary_split_edit_toast))
                navigationDelegate.popBackStack(R.id.savingsRuleOverviewFragment, false)
            }
        } finally {
            // The loading flags are reset whether the save succeeds, returns false or throws.
            // Exceptions are not caught here, so they propagate to the launching job.
            this.state.update {
                it.copy(
                    isLoading = false,
                    isButtonLoading = false,
                )
            }
        }
    }

    override fun onDeleteConfirmed() {
        viewModelScope.launchSingleJob {
            // Does nothing when no rule was loaded.
            savingsRule?.let { deleteSalarySplitRule() }
        }
    }

    override fun onBackPressed() {
        viewModelScope.launchSingleJob {
            val state = state.value
            // A true result means the user has unsaved edits, so a confirmation dialog is shown
            // instead of leaving directly.
            if (isValidSplit(state.type, state.salarySplitAccountData)) {
                this@SalarySplitEditViewModel.state.update { it.copy(showBackConfirmationDialog = true) }
            } else {
                navigateBack()
            }
        }
    }

    override fun navigateBack() {
        viewModelScope.launchSingleJob {
            navigationDelegate.popBackStack(R.id.savingsRuleOverviewFragment, false)
        }
    }

    // True when the type or any split value differs from the loaded rule.
    override fun isValidSplit(
        newType: SalarySplitType,
        newAccountList: List<SalarySplitAccountData>,
    ): Boolean {
        // A changed type always counts as an edit. Otherwise zip pairs baseline and edited items
        // by position and stops at the shorter list. Before any load the baseline is null, so the
        // list is empty and the result is false. With baseline percentages [50, 50] and edits [60,
        // 40] the result is true; the same values give false.
        return if (currentType == newType) {
            val splitList = salarySplitItems?.zip(newAccountList).orEmpty()
            if (splitList.isEmpty()) {
                false
            } else {
                if (newType == SalarySplitType.FixedAmount) {
                    // A null amount counts as 0.0, so null against 0.0 is not treated as a change.
                    val changes = splitList.any { (salarySplitData, accountData) ->
                        salarySplitData.fixedAmount ?: 0.0 != accountData.fixedAmount ?: 0.0
                    }
                    changes
                } else {
                    val changes = splitList.any { (salarySplitData, accountData) ->
                        salarySplitData.percentageValue != accountData.percentageValue
                    }
                    changes
                }
            }
        } else {
            true
        }
    }
}
