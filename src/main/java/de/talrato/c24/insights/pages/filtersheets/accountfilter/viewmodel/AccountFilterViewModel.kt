/*
 * Backs the account filter sheet. onCreate reads the filter type, title and button text from the
 * navigation arguments, then in a coroutine fills initialFilters and selectedFilters and loads the
 * user's accounts and pockets into sourceData. publishAccounts turns sourceData and
 * selectedFilters into the rows shown on screen. Extension functions in this package read and
 * change the internal fields, so after any change to selectedFilters they must call
 * publishAccounts, and updateSelectAllLabel, before the screen matches the selection.
 */
package de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.analysis.AccountUsedForFilter
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.data.analysis.UserAccountsToFilter
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.pages.filtersheets.accountfilter.AccountsFilterSheetFragmentArgs
import de.talrato.c24.insights.data.analysis.useCase.budgets.ReverseAccountComparator
import de.talrato.c24.insights.pages.filtersheets.accountfilter.datamanager.AccountFilterDataManager
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountFilterData
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountKind
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountFilterViewModel(
    app: Application,
    val filterRepository: AnalysisFilterStore,
    val dataManager: AccountFilterDataManager,
    val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources
) : BasePageViewModel(app) {
    private val _accounts = MutableLiveData<List<AccountFilterData>>()
    val accounts = _accounts

    private val _title =
        MutableStateFlow(textProvider.getString(R.string.analysis_account_filter_sheet_title))
    val title = _title
    private val _buttonText = MutableStateFlow(textProvider.getString(R.string.show_results))
    val buttonText = _buttonText

    internal val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    private val _selectAllText = MutableLiveData<String>()
    val selectAllText = _selectAllText

    /**
     * Holds the selection the sheet opened with. selectedFilters starts as the same entries and is
     * then changed row by row.
     */
    private val initialFilters = mutableListOf<AccountUsedForFilter>()
    internal val selectedFilters = mutableListOf<AccountUsedForFilter>()

    /**
     * Stays null until loadTimeSpans returns; publishAccounts treats null as no accounts and no
     * pockets.
     */
    internal var sourceData: UserAccountsToFilter? = null
    internal var filterType: AnalysisFilterType? = null

    /**
     * The label depends only on emptiness. An empty selection offers select-all, and any selection
     * at all, even one account, offers unselect-all.
     */
    internal fun updateSelectAllLabel() {
        _selectAllText.value = when (selectedFilters.isEmpty()) {
            true -> app.getString(R.string.analysis_filter_account_select_all)
            false -> app.getString(R.string.analysis_filter_account_unselect_all)
        }
    }

    override fun onCreate(bundle: Bundle) {
        val args = AccountsFilterSheetFragmentArgs.fromBundle(bundle)
        // Enum valueOf throws IllegalArgumentException when the argument names no
        // AnalysisFilterType constant.
        filterType = AnalysisFilterType.valueOf(args.filterType)
        // A null argument keeps the default string set in the field initializer.
        _title.value = args.title ?: _title.value
        _buttonText.value = args.ctaText ?: _buttonText.value
        val preselected = args.preselectedAccountsToFilter?.asList()

        viewModelScope.launch {
            // Accounts passed in the arguments take precedence over the stored distribution. If
            // the repository also returns null, both lists stay empty.
            if (preselected == null) {
                filterType?.let { filterType ->
                    filterRepository.getDistribution(filterType)?.let { preselection ->
                        initialFilters.addAll(preselection)
                        selectedFilters.addAll(preselection)
                    }
                }
            } else {
                initialFilters.addAll(preselected)
                selectedFilters.addAll(preselected)
            }
            // The accounts load after the selection is filled, so publishAccounts can mark the
            // rows against the full selection.
            sourceData = filterRepository.loadTimeSpans()
            publishAccounts()
            updateSelectAllLabel()
        }
        // This can run before the coroutine has added the preselection, so the label may show the
        // empty-selection text until the coroutine refreshes it.
        updateSelectAllLabel()
    }

    internal fun publishAccounts() {
        val accounts = sourceData?.accounts.orEmpty()
        val pockets = sourceData?.pockets.orEmpty()
        // Rows are matched to the selection by account number only; the stored isInternal flag
        // plays no part here.
        val selectedAccountIds = selectedFilters.map { it.accountId }

        val accountFilterData = mutableListOf<AccountFilterData>()
        // Accounts and pockets are merged before sorting, so their order comes from
        // ReverseAccountComparator alone and not from which list they came from.
        for (account in (accounts + pockets).sortedWith(ReverseAccountComparator())) {
            accountFilterData.add(
                AccountFilterData(
                    account.accountNumber,
                    account.name,
                    account.bankName,
                    account.iban,
                    if (account.isInternal) AccountKind.INTERNAL_ACCOUNT else AccountKind.EXTERNAL_ACCOUNT,
                    account.accountNumber in selectedAccountIds
                )
            )
        }
        accountFilterData.applyCornerTypes()
        // LiveData.value must be set on the main thread. viewModelScope runs on the main
        // dispatcher, so calls from onCreate's coroutine meet this.
        _accounts.value = accountFilterData
    }
}

/** The bank an account is held at; pockets are sub-accounts and name no bank. */
private val Account.bankName: String?
    get() = (this as? BankAccount)?.bankName

/** Whether an account is one of the user's own accounts at this bank; pockets always are. */
private val Account.isInternal: Boolean
    get() = (this as? BankAccount)?.isInternal ?: true
