/*
 * Chooses the sender account for a money transfer screen and publishes the choice into the owning
 * view model's LiveData. It uses the given list, or fetches one through the view model's
 * repository if that list is null or empty. It then picks an account, decides whether the user may
 * switch accounts, resolves the pick and sets its balance. It only reads and writes the view
 * model's state.
 */
package de.talrato.c24.payment.moneytransfer.base.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import org.koin.core.component.get

/**
 * Loads the user's bank accounts. When no accounts are passed, this fetches them from the repository.
 */
class LoadAccountsCoroutine(
    private val accounts: List<MoneyTransferSenderAccountData>?,
    private val viewModel: MoneyTransferBaseViewModel,
    private val preselectedAccount: MoneyTransferSenderAccountData?,
    private val skipSelection: Boolean,
) {
    /**
     * Makes an instance callable like a function, as loadAccounts does right after constructing
     * it.
     */
    suspend operator fun invoke() = run()

    /**
     * Only a fetched list is published on accountsLiveData; a passed list is not republished. An
     * empty result only sets noAccountsLiveData to true and leaves the selection and balance
     * untouched. Example: with accounts 1 and 2, no preselection and selectedAccountId "2",
     * account 2 is picked; with selectedAccountId null, account 1 is picked.
     */
    @Suppress("CyclomaticComplexMethod")
    suspend fun run() {
        val data = if (accounts.isNullOrEmpty()) {
            viewModel.repository.fetchPockets(true).also {
                viewModel.accountsLiveData.value = ConsumableValue(it)
            }
        } else {
            accounts
        }

        if (data.isEmpty()) {
            viewModel.noAccountsLiveData.postValue(true)
        } else {
            viewModel.noAccountsLiveData.postValue(false)
            // if there is no preselectedAccount, preselect the selectedAccountId or the first item in the list
            val firstAccount = preselectedAccount
                ?: data.firstOrNull { viewModel.selectedAccountId == it.accountNumber }
                ?: data.first()

            viewModel.selectedAccountLiveData.value = ConsumableValue(firstAccount)

            // only show picker if there is more than 1 item to select
            val allowChangeAccount = data.size > 1 &&
                    viewModel.get<AppConfigRepository>().let {
                        !it.isFeatureDisabled(FeatureEnum.AccountSelection) &&
                                !it.isFeatureInMaintenance(FeatureEnum.AccountSelection)
                    } &&
                    !skipSelection
            // The value is true only with more than one account, the account selection feature
            // neither disabled nor in maintenance, and skipSelection false.
            setValueOnMainThread(viewModel.singleAccountLiveData, allowChangeAccount)

            // The balance is set only after the resolve call has finished suspending.
            viewModel.resolveAccount(firstAccount)
            viewModel.balanceLiveData.value = firstAccount.amount
        }
    }
}
