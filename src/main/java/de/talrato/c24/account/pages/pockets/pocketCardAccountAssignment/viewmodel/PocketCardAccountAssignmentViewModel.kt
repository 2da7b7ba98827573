/*
 * Holds the state for assigning a card to an account. The extension coroutines use the injected
 * DAO, navigator and state holder and write the loading, success and accounts LiveData. onCreate
 * must run before any assignment, since it stores the id that assignment sends and starts the
 * first load.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.CardAccountAssignmentArgs
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates.AccountSelectionData
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class PocketCardAccountAssignmentViewModel(
    app: Application,
    internal val cardAssignmentRepository: CardAssignmentDao,
    internal val navigationDelegate: AppNavigator,
    internal val localSettingsRepository: AccountStateHolder
) : BasePageViewModel(app) {
    /**
     * Stays 0 until onCreate copies logicalCardId from the arguments.
     */
    internal var pocketId: Long = 0L

    internal val loading = MutableLiveData<Boolean>()
    internal val showSuccess = MutableLiveData<ConsumableValue<Unit>>()
    internal val accounts = MutableLiveData<List<AccountSelectionData>>()
    /**
     * Emits only when the new list is unequal by equals, so a list of data-class-equal rows is
     * dropped.
     */
    internal val accountsState = accounts.distinctUntilChanged()


    override fun onCreate(bundle: Bundle) {
        val args = CardAccountAssignmentArgs.fromBundle(bundle)
        pocketId = args.logicalCardId
        LoadAccountsCoroutine(args.linkedAccountNumber)
    }
}
