/*
 * Backs the screen that lists saved transfer templates. It keeps the list current from the
 * template repository's flow and, once a picked template's IBAN has been validated, copies its
 * data into the money-transfer LiveData fields inherited from the base view model. Collection
 * starts in the init block at construction. onCreate then sets the title, the preselected account
 * and the transfer type from the navigation arguments. handleValidationResult is called for a
 * selected template with its validation response and balance, while the submit, refresh and
 * continue callbacks do nothing here.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.iban.GetIbanValidationResponse
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.start.templates.list.MoneyTransferTemplateListFragmentArgs
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateItem
import de.talrato.c24.payment.transactiontemplate.list.datamanager.TransactionTemplateDataManager
import de.talrato.c24.payment.transactiontemplate.usecase.TemplateListUseCase
import de.talrato.c24.payment.transactiontemplate.usecase.TransactionTemplateFlow
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.get

public class TransactionTemplateListViewModel(
    app: Application,
    getTransactionTemplateItemsListUseCase: TemplateListUseCase,
    val ibanRepository: IbanValidator,
    val moneyTransferRepository: MoneyTransferRepository,
    val transactionTemplateRepository: TransactionTemplateRepository,
    val transactionTemplateDataManager: TransactionTemplateDataManager,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper
) {

    /**
     * Exposed unchanged as result; it holds null until the template flow first emits, then each
     * new list in turn.
     */
    private val _result = MediatorLiveData<List<TransactionTemplateItem>?>()
    val result: MediatorLiveData<List<TransactionTemplateItem>?> = _result

    /**
     * Mirror of the latest emitted list, kept for direct reads; it stays null before the first
     * emission.
     */
    var templates: List<TransactionTemplateItem>? = null

    init {
        // Collection is launched in viewModelScope, so every emission replaces both templates and
        // the result value and a repository change reaches the list without a manual reload.
        TransactionTemplateFlow(
            getTransactionTemplateItemsListUseCase.repository.templatesFlow(),
            getTransactionTemplateItemsListUseCase,
        ).onEach { items ->
            templates = items
            _result.setValue(items)
        }
            .launchIn(viewModelScope)
    }

    override fun onSubmit() {
        // no-op
    }

    override fun refreshData() {
        // no-op
    }

    override fun onContinue() {
        // no-op
    }

    override fun onCreate(queryParameters: Bundle) {
        headerTitleLiveData.value = app.getString(R.string.credit_transafer_template_list_title)

        // The bundle must carry the fragment arguments; the preselected account and the transfer
        // type are handed to the base view model so later steps act on that account and type.
        val args = MoneyTransferTemplateListFragmentArgs.fromBundle(queryParameters)
        selectedAccountId = args.preselectedAccountNumber
        setTransferType(args.transferType)
    }

    fun handleValidationResult(
        item: TransactionTemplateItem,
        balance: MoneyTransferBalance?,
        validationData: GetIbanValidationResponse
    ) {
        // A null flag in the validation response counts as not available.
        val instantPaymentAvailable = validationData.instantPaymentAvailable ?: false
        // Instant payments need the feature to be neither disabled nor in maintenance
        val isInstantEnabled = if (instantPaymentAvailable) {
            val feature = FeatureEnum.InstantPayments
            val appConfigRepository = get<AppConfigRepository>()
            !appConfigRepository.isFeatureDisabled(feature) && !appConfigRepository.isFeatureInMaintenance(feature)
        } else {
            false
        }
        // A receiver whose bank name equals this fixed name gets instant payment pre-checked even
        // when the feature itself is off.
        val isOwnBank = validationData.bankName == "Example Finance"
        // Example: not available but own bank gives isChecked true with isEnabled false; available
        // with the feature active gives both true; neither gives both false.
        val isInstantPaymentAllowed = isInstantEnabled || isOwnBank
        val amountText = item.amount
        // Null or empty text yields 0.0. Otherwise plain Kotlin parsing applies, so "12.50" gives
        // 12.5, while "12,50" or any other unparseable text gives null.
        val amount = if (amountText.isNullOrEmpty()) 0.00 else amountText.toDoubleOrNull()
        // A null or empty purpose both end as an empty string.
        val purpose = item.purpose.takeIf { it.isNullOrEmpty().not() } ?: ""

        resolvedAccountLiveData.setValueOnMainThread(ConsumableValue(balance))
        // The IBAN passes through regroupByFourChars before it is stored; bic and bank name come
        // from the validation response, not from the template.
        transferDetailsLiveData.setValueOnMainThread(ConsumableValue(
            MoneyTransferReceiverAccountData(
                accountName = item.recipient,
                iban = item.iban.regroupByFourChars(),
                bic = validationData.bic,
                bankName = validationData.bankName
            )
        ))
        validationStateLiveData.setValue(
            ConsumableValue(
                InstantPaymentData(
                    isChecked = isInstantPaymentAllowed,
                    isEnabled = isInstantEnabled,
                )
            )
        )
        // The parsed amount, which may be null, goes to stateLiveData and the purpose to
        // errorLiveData, each wrapped in a ConsumableValue like the values above.
        stateLiveData.setValue(ConsumableValue(amount))
        errorLiveData.setValue(ConsumableValue(purpose))
    }
}
