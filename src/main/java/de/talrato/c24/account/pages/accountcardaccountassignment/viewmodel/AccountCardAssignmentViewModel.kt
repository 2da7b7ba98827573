/*
 * Drives the screen for choosing which account a card is assigned to. onCreate reads the card id
 * and the linked account number from the arguments, then loads the selectable accounts with that
 * account marked selected. assignCard asks the assignment DAO to link the card to another account.
 * On success it reloads the list with the new account selected, then after a short pause fires
 * resetSignal and navigates back. Views observe accountsState, loadingState and resetSignal.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountcardaccountassignment.AccountCardAccountAssignmentFragmentArgs
import de.talrato.c24.account.pages.accountcardaccountassignment.delegates.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountCardAssignmentViewModel(
    app: Application,
    private val cardAssignmentRepository: CardAssignmentDao,
    val navigationDelegate: AppNavigator,
    private val localSettingsRepository: AccountStateHolder,
) : BasePageViewModel(app) {

    /**
     * Stays 0 until onCreate has read the arguments, so assignCard must only be called after
     * onCreate.
     */
    private var cardId: Long = 0
    val loadingState = MutableLiveData<Boolean>()
    val resetSignal = MutableLiveData<ConsumableValue<Unit>>()

    val accountsLiveData = MutableLiveData<List<AccountSelectionData>>()
    val accountsState = accountsLiveData.distinctUntilChanged()

    override fun onCreate(bundle: Bundle) {
        val args = AccountCardAccountAssignmentFragmentArgs.fromBundle(bundle = bundle)

        cardId = args.logicalCardId
        viewModelScope.launch {
            loadAccounts(partnerIdToSelect = args.linkedAccountNumber)
        }
    }

    fun assignCard(accountId: String) {
        viewModelScope.launch {
            try {
                loadingState.setValueOnMainThread(true)
                if (cardAssignmentRepository.assignToAccount(
                        accountNumber = accountId,
                        logicalCardId = cardId,
                    )
                ) {
                    // The reload and the delayed exit run as separate coroutines in viewModelScope
                    // and are not awaited here. So the finally block clears the loading flag as
                    // soon as assignToAccount returns, before either has finished.
                    viewModelScope.launch { loadAccounts(partnerIdToSelect = accountId) }

                    viewModelScope.launch {
                        // short pause, then signal the reset and leave the screen
                        delay(300)
                        resetSignal.setValueOnMainThread(ConsumableValue(Unit))
                        navigationDelegate.popBackStackTo()
                    }
                }
            } finally {
                loadingState.setValueOnMainThread(false)
            }
        }
    }

    private suspend fun loadAccounts(partnerIdToSelect: String) {
        val accountDatas = cardAssignmentRepository
            .clearAssignments()
            .map {
                it.apply {
                    // Only accounts whose number equals partnerIdToSelect are flagged. For
                    // example, with accounts A and B and partnerIdToSelect A, A gets isSelected
                    // true and B false. apply changes the returned objects themselves.
                    isSelected = accountNumber == partnerIdToSelect
                }
            }
        val discreetModeEnabled = localSettingsRepository.isLoading()

        val newList = arrayListOf<AccountSelectionData>()
        val accountViewDatas = accountDatas.map { accountData ->
            AccountSelectionData(
                assignableAccountData = accountData,
                discreetModeEnabled = discreetModeEnabled
            )
        }
        accountViewDatas.applyCornerTypes()

        newList.addAll(accountViewDatas)
        accountsLiveData.value = newList
    }
}
