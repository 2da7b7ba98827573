/*
 * Drives the screen where a card is assigned to an account. onCreate reads the navigation
 * arguments, sets the title from the card type and loads the list with the current account marked.
 * assignAccount asks the repository to assign the card and, on success, reloads the list with the
 * new selection, emits a one-time event and pops back. items only emits when the list changes, and
 * loading covers the assignment call.
 */
package de.talrato.c24.payment.cardsettings.accountselection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.cardsettings.accountselection.CardAccountSelectionFragmentArgs
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AccountSelectionData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountSelectionViewModel(
    app: Application,
    val cardAssignmentRepository: CardAssignmentDao,
    val navigationDelegate: AppNavigator,
    private val localSettingsRepository: AccountStateHolder
) : BasePageViewModel(app) {

    /**
     * Holds the logical card id from the arguments. It stays 0 until onCreate runs, and
     * assignAccount sends it to the repository as the card to assign.
     */
    private var accountId: Long = 0L

    val titleLiveData = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val eventLiveData = MutableLiveData<ConsumableValue<Unit>>()

    internal val mutableItems = MediatorLiveData<List<AccountSelectionData>>()
    /**
     * distinctUntilChanged compares lists by equality, so a reload that produces equal rows does
     * not rebind the list.
     */
    val items = mutableItems.distinctUntilChanged()

    fun assignAccount(accountData: AssignableAccountData) {
        viewModelScope.launch {
            try {
                loading.setValueOnMainThread(true)
                // The inner launches are separate jobs in viewModelScope, so the finally block
                // clears loading as soon as the repository call returns, without waiting for the
                // reload or the delayed navigation. A false result leaves the screen open with
                // nothing changed.
                if (cardAssignmentRepository.assignToAccount(accountData.accountNumber, accountId)) {
                    viewModelScope.launch { refreshAccountSelection(accountData) }
                    viewModelScope.launch {
                        // short pause before notifying and leaving the screen
                        delay(300)
                        eventLiveData.setValueOnMainThread(ConsumableValue(Unit))
                        navigationDelegate.popBackStackTo()
                    }
                }
            } finally {
                loading.setValueOnMainThread(false)
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        val args = CardAccountSelectionFragmentArgs.fromBundle(bundle)
        titleLiveData.value = getApp().let {
            // Mastercard is checked before virtual card, and any card that matches neither gets
            // the giro card title.
            if (args.cardType.isMastercard(args.cardSubType)) {
                // Mastercard
                it.getString(R.string.c24_mastercard)
            } else if (args.cardType.isVirtualCard(args.cardSubType)) {
                // Virtual
                it.getString(R.string.c24_virtual_card)
            } else {
                // Debit
                it.getString(R.string.giro_card)
            }
        }
        this.accountId = args.logicalCardId

        viewModelScope.launch {
            refreshAccountSelection(args.assignableAccountData)
        }
    }

    private suspend fun refreshAccountSelection(assignedAccountData: AssignableAccountData) {
        cardAssignmentRepository.clearAssignments()
            .apply {
                // Marks only accounts whose number equals the assigned one as selected. With
                // accounts A, B and C and B assigned, B gets true and A and C get false.
                forEach { accountData ->
                    accountData.isSelected =
                        accountData.accountNumber == assignedAccountData.accountNumber
                }
            }
            .let { accounts ->
                val isDiscreetModeEnabled = localSettingsRepository.discreetMode
                val accountItems = ArrayList<AccountSelectionData>()
                accounts.forEach { accountData ->
                    val icon = if (accountData.isJoint) {
                        R.drawable.ic_joint_account_fallback
                    } else {
                        R.drawable.ic_c24_logo_round
                    }
                    accountItems.add(AccountSelectionData(accountData, isDiscreetModeEnabled, icon))
                }
                accountItems.applyCornerTypes()
                // setValue needs the main thread. viewModelScope runs on the main dispatcher
                // unless told otherwise, and neither caller picks another.
                mutableItems.value = ArrayList<AccountSelectionData>().apply { addAll(accountItems) }
            }
    }
}
