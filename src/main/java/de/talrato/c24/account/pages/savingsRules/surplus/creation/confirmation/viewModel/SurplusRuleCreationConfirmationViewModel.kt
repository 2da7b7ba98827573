/*
 * Drives the surplus-rule confirmation screen by combining a SurplusData state with the live list
 * of accounts and pockets to derive what the screen displays, while the create and back-press
 * actions read and write its internal members. Each emission of either input resolves the two
 * accounts by id and refreshes the account selection flows, the enabled flag and the amount and
 * date cards. Loading, toast and dialog events leave through read-only flows, the two event kinds
 * through channels the screen must collect.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.useCase.CreateSurplusRuleUseCase
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.channels.Channel
import de.talrato.c24.signup.composables.promocodeBottomSheet.asStateFlow
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchIn
import de.talrato.c24.signup.composables.promocodeBottomSheet.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SurplusRuleCreationConfirmationViewModel(
    app: Application,
    getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
    val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val textProvider: PluralStringResources,
    internal val createSurplusRuleUseCase: CreateSurplusRuleUseCase
) : BasePageViewModel(app) {
    override var trackingScreen: String = "surplusCreationConfirmation"

    /**
     * Resolved from the account list on each combine emission; the create action reads them to
     * derive the request's account types, and they stay null until a matching Account is found.
     */
    var sourceAccount: Account? = null
    var targetAccount: Account? = null

    internal val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()

    /**
     * Rendezvous channel: each event goes to a single receiver, and sending suspends until it is
     * received.
     */
    internal val toastChannel = Channel<String>()
    val toastFlow = toastChannel.receiveAsFlow()

    internal val backPressChannel = Channel<DialogData>()
    val backPressFlow = backPressChannel.receiveAsFlow()

    private val sourceAccountState = MutableStateFlow<AccountSelectionData?>(null)
    val sourceAccountFlow = sourceAccountState.asStateFlow()

    private val targetAccountState = MutableStateFlow<AccountSelectionData?>(null)
    val targetAccountFlow = targetAccountState.asStateFlow()

    private val isSurplusEnabledState = MutableStateFlow(false)
    val isSurplusEnabledFlow = isSurplusEnabledState.asStateFlow()

    private val sourceCardState = MutableStateFlow<RuleSelectionData?>(value = null)
    val sourceCardFlow = sourceCardState.asStateFlow()

    private val targetCardState = MutableStateFlow<RuleSelectionData?>(value = null)
    val targetCardFlow = targetCardState.asStateFlow()

    /**
     * Starts empty; every new value reruns the combine in init, and the create action reads its
     * current value when the rule is created.
     */
    internal val surplusState = MutableStateFlow(value = SurplusData())

    init {
        // combine emits only after both inputs have produced a value, then again whenever either
        // one changes.
        combine(
            surplusState,
            getAllAccountsUseCase.observeAccountsAndPockets()
        ) { surplusData, accountAndPockets ->
            sourceAccount = surplusData.targetAccountId?.let { id -> accountAndPockets.filterIsInstance<Account>().find { it.id == id } }
            targetAccount = surplusData.sourceAccountId?.let { id -> accountAndPockets.filterIsInstance<Account>().find { it.id == id } }
            // When an account is not found, its selection flow keeps its previous value rather
            // than being cleared.
            sourceAccount?.let {
                targetAccountState.value = AccountSelectionData(
                    accountName = it.name,
                    isPocket = it is PocketEntity,
                    pocketIconData = it.pocketIcon,
                    icon = it.category,
                    isJoint = it.isFrozen
                )
            }
            targetAccount?.let {
                sourceAccountState.value = AccountSelectionData(
                    accountName = it.name,
                    isPocket = it is PocketEntity,
                    pocketIconData = it.pocketIcon,
                    icon = it.category,
                    isJoint = it.isFrozen
                )
            }
            isSurplusEnabledState.value = surplusData.targetAccountId == surplusData.sourceAccountId
            // The amount is parsed as a number before formatting: "25.5" becomes 25.5 and is shown
            // as currency, while a null or unparsable amount such as "abc" clears the card.
            sourceCardState.value = surplusData.amount?.toDoubleOrNull()?.formatCurrency()?.let {
                RuleSelectionData(
                    actionIconIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.COINS),
                    title = it
                )
            }
            // A null date clears the card; otherwise the date is inserted into the formatted
            // confirmation text.
            targetCardState.value = surplusData.date?.let {
                RuleSelectionData(
                    actionIconIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CALENDAR),
                    title = textProvider.getFormattedString(R.string.surplus_creation_confirmation_date_content, it)
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun onCreate(arguments: Bundle) {
        // This is intentional
    }
}
