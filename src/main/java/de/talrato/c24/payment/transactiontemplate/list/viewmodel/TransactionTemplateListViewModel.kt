package de.talrato.c24.payment.transactiontemplate.list.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import de.talrato.c24.payment.transactiontemplate.list.TransactionTemplateListFragmentArgs
import de.talrato.c24.payment.transactiontemplate.list.datamanager.TransactionTemplateDataManager
import de.talrato.c24.payment.transactiontemplate.usecase.TemplateListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TransactionTemplateListViewModel(
    app: Application,
    getTransactionTemplateItemsListUseCase: TemplateListUseCase,
    val transactionTemplateRepository: TransactionTemplateRepository,
    val bankAccountRepository: BankAccountRepository,
    private val transactionTemplateDataManager: TransactionTemplateDataManager,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
) : BasePageViewModel(app) {

    /**
     * The mutable source stays private; callers observe only the read-only items.
     */
    private val mutableItems = MutableLiveData<List<DiffItem>>()
    internal val items: LiveData<List<DiffItem>> = mutableItems

    val loadingState = MutableStateFlow(false)

    /**
     * Every emission replaces the whole list, including switching to the empty-message row. The
     * value is set directly, which LiveData permits only on the main thread. Collection runs in
     * viewModelScope and stops when the view model is cleared.
     */
    init {
        getTransactionTemplateItemsListUseCase.templatesFlow
            .onEach { templatesList ->
                mutableItems.value =
                    transactionTemplateDataManager.toListItems(templatesList)
            }
            .launchIn(viewModelScope)
    }

    /** Opens the template [templateId] for editing, or the creation of a new one when it is null. */
    fun templateClickHandler(templateId: String?) = TemplateClickHandler(templateId, this)()

    /** The add button creates a new template. */
    fun onAddTemplateClicked() = templateClickHandler(null)

    /** Goes back, or to the bank account overview when there is no previous screen. */
    fun navigateUp() = PopBackStackHandler(this)()

    /**
     * Reads the back button flag from the arguments and refreshes the transaction templates.
     */
    override fun onCreate(bundle: Bundle) {
        // Separate launches, so reading the arguments never waits on the refresh.
        viewModelScope.launch {
            val args = TransactionTemplateListFragmentArgs.fromBundle(bundle)
            // The loadingState flow holds the hasBackButton argument.
            loadingState.emit(args.hasBackButton)
        }

        // The list is not set here; it changes only through templatesFlow.
        viewModelScope.launch {
            transactionTemplateRepository.refreshTemplates()
        }
    }
}
