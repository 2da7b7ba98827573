/*
 * Drives the amount-entry step of creating a cash pay-in or pay-out barcode: onCreate reads the
 * navigation arguments, sets the tracking screen and fills header and balance LiveData according
 * to the cash type. Two static companion handlers process a voucher response. handleResponseFailed
 * turns the first error into either a finish event or a formatted error message.
 * handleResponseSuccessful navigates to PIN confirmation with the entered amount and the
 * response's process UUID. Both handlers read state that onCreate and other code store on the view
 * model, so onCreate must run before a successful response can navigate.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.livedata.DispatchingObserver
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.CashAmountFragmentArgs
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.data.CashVoucherError
import de.talrato.c24.account.pages.cash.data.CashVoucherResponse
import de.talrato.c24.account.pages.cash.data.database.CashConditions
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

/**
 * Lets the user enter the amount for a cash pay-in or pay-out barcode.
 */
class CashAmountViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val localSettingsRepository: AccountStateHolder,
    val cashRepository: CashRepository
) : BasePageViewModel(app) {

    /**
     * Stays null until onCreate stores the navigation argument here; handleResponseSuccessful logs
     * to crash reporting and returns without navigating while it is null.
     */
    var barcodeCreationData: CashBarcodeCreationData? = null
    /**
     * Holds the limits that handleResponseFailed formats into its limit error messages; while it
     * is null, those messages get a null formatted amount.
     */
    var conditions: CashConditions? = null

    val titleLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val subtitleLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val balanceLabelLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val balanceLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val overdraftLabelLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val balanceAmountLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * A MediatorLiveData rather than a plain one so that onCreate can hand it to observeWithSource
     * together with the repository's voucher status stream.
     */
    val amountLiveData: MediatorLiveData<Double?> = MediatorLiveData<Double?>()
    /**
     * Despite its name, onCreate sets it from the hasBackButton navigation argument.
     */
    val initialAmountLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val errorMessageLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /**
     * Refers to the very same object as errorMessageLiveData, so a value set through either name
     * reaches observers of both.
     */
    val errorMessageAlias: MutableLiveData<Boolean?> = this.errorMessageLiveData
    /**
     * Set in onCreate from the discreet-mode setting of the account state holder.
     */
    val currencyLabelLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val dialogEventLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val errorLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * handleResponseFailed sets this for the error cases that end the flow; the ConsumableValue
     * wrapper carries the event.
     */
    val finishEventLiveData: MutableLiveData<ConsumableValue<Unit?>> = MutableLiveData<ConsumableValue<Unit?>>()
    val loadingLiveData: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData<ConsumableValue<DialogData>>()

    /**
     * Order matters here: the arguments are stored in barcodeCreationData before the header block
     * below, because that block reads the field rather than the local value.
     */
    override fun onCreate(extras: Bundle) {
        val args = CashAmountFragmentArgs.fromBundle(extras)
        val data: CashBarcodeCreationData = args.barcodeCreationData

        // The when over cashType has no else branch, so each cash type needs its own tracking name
        // here.
        setTrackingScreen(
            when (data.cashType) {
                CashType.PayIn -> "depositCashAmount"
                CashType.PayOut -> "withdrawCashAmount"
            }
        )

        CoroutineUtils.launch(viewModelScope, null, null, OnCreateCoroutine(this, null), 3)
        currencyLabelLiveData.setValue(localSettingsRepository.discreetModeEnabled())
        // The header block below and handleResponseSuccessful both read this stored copy.
        barcodeCreationData = data
        initialAmountLiveData.setValue(args.hasBackButton)
        // Connects amountLiveData with the repository's voucher status stream through
        // observeWithSource and a DispatchingObserver bound to this view model.
        observeWithSource(amountLiveData, cashRepository.observeCashVoucherStatus(), DispatchingObserver(this, 2))

        // Header texts and balances depend on whether cash is paid in or paid out
        barcodeCreationData?.let { creationData ->
            when (creationData.cashType) {
                CashType.PayIn -> {
                    titleLiveData.setValue(getApp().getString(R.string.cash_map_title_pay_in))
                    subtitleLiveData.setValue(getApp().getString(R.string.barcode_creation_amount_info_pay_in_subtitle))
                    balanceLabelLiveData.setValue(getApp().getString(R.string.barcode_creation_amount_info_pay_in_balance))
                    // The balance becomes null if the account or its balance is missing, so the
                    // view can receive null text.
                    balanceLiveData.setValue(creationData.account?.balance?.formatCurrency())
                }

                CashType.PayOut -> {
                    titleLiveData.setValue(getApp().getString(R.string.cash_map_title_pay_out))
                    subtitleLiveData.setValue(getApp().getString(R.string.barcode_creation_amount_info_pay_out_subtitle))
                    balanceLabelLiveData.setValue(getApp().getString(R.string.barcode_creation_amount_info_pay_out_balance))
                    balanceLiveData.setValue(creationData.account?.balance?.formatCurrency())
                    // The overdraft amount and its label are derived from the same overdraft
                    // value. When the overdraft is null, the label is null and so is the amount.
                    balanceAmountLiveData.setValue(creationData.account?.overdraft?.formatCurrency())
                    overdraftLabelLiveData.setValue(
                        if (creationData.account?.overdraft != null) {
                            getApp().getString(R.string.barcode_creation_amount_info_pay_out_overdraft)
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Only the first entry of response.errors decides the outcome. Errors that end the flow
         * post a finish event. Limit errors post a localized message that contains the matching
         * limit. For example, MAX_DAILY_AMOUNT_EXCEEDED with a maxDailyAmount of "500" parses to
         * 500.0, which formatCurrency turns into the text for the pay-in or pay-out string.
         */
        @JvmStatic
        fun handleResponseFailed(
            viewModel: CashAmountViewModel,
            response: CashVoucherResponse,
            type: CashType
        ) {
            // A null or empty error list yields null here, which the null branch below treats like
            // the flow-ending errors.
            when (response.errors?.firstOrNull()) {
                CashVoucherError.PROJECT_IS_CLOSED -> {
                    viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                }

                CashVoucherError.PROFILE_ID_NOT_EXISTENT -> {
                    viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                }

                CashVoucherError.ACCOUNT_NOT_EXISTENT -> {
                    viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                }

                CashVoucherError.MAX_DAILY_AMOUNT_EXCEEDED -> {
                    // A limit string that does not parse as a Double, or missing conditions or
                    // limits, gives null here, and null is then passed as the format argument.
                    val formattedAmount: String? =
                        viewModel.conditions?.limits?.maxDailyAmount?.toDoubleOrNull()?.formatCurrency()

                    viewModel.errorLiveData.setValue(
                        when (type) {
                            CashType.PayIn -> viewModel.getApp().getString(
                                R.string.barcode_creation_amount_pay_in_error_max_daily_amount,
                                formattedAmount
                            )

                            CashType.PayOut -> viewModel.getApp().getString(
                                R.string.barcode_creation_amount_pay_out_error_max_daily_amount,
                                formattedAmount
                            )
                        }
                    )
                }

                CashVoucherError.MAX_AMOUNT_PER_TRANSACTION_EXCEEDED -> {
                    val formattedAmount: String? =
                        viewModel.conditions?.limits?.maxAmount?.toDoubleOrNull()?.formatCurrency()

                    viewModel.errorLiveData.setValue(
                        when (type) {
                            CashType.PayIn -> viewModel.getApp().getString(
                                R.string.barcode_creation_amount_pay_in_error_max_amount,
                                formattedAmount
                            )

                            CashType.PayOut -> viewModel.getApp().getString(
                                R.string.barcode_creation_amount_pay_out_error_max_amount,
                                formattedAmount
                            )
                        }
                    )
                }

                CashVoucherError.MIN_AMOUNT_PER_TRANSACTION_NOT_REACHED -> {
                    val formattedAmount: String? =
                        viewModel.conditions?.limits?.minAmount?.toDoubleOrNull()?.formatCurrency()

                    viewModel.errorLiveData.setValue(
                        when (type) {
                            CashType.PayIn -> viewModel.getApp().getString(
                                R.string.barcode_creation_amount_pay_in_error_min_amount,
                                formattedAmount
                            )

                            CashType.PayOut -> viewModel.getApp().getString(
                                R.string.barcode_creation_amount_pay_out_error_min_amount,
                                formattedAmount
                            )
                        }
                    )
                }

                // The only error handled differently per type without a limit: a pay-in ends the
                // flow, while a pay-out shows the insufficient-balance message and stays on the
                // screen.
                CashVoucherError.OVERDRAFT_EXCEEDED -> {
                    when (type) {
                        CashType.PayIn -> {
                            viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                        }

                        CashType.PayOut -> {
                            viewModel.errorLiveData.setValue(viewModel.getApp().getString(R.string.barcode_creation_amount_pay_out_error_balance))
                        }
                    }
                }

                null -> {
                    viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                }

                CashVoucherError.NUMBER_OF_CASH_TRANSACTIONS_EXCEEDED -> {
                    viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                }

                CashVoucherError.PROJECT_CREDENTIALS_INVALID -> {
                    viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                }

                CashVoucherError.UNEXPECTED_ERROR -> {
                    viewModel.finishEventLiveData.setValue(ConsumableValue<Unit?>(Unit))
                }

                else -> {
                }
            }

            // Runs after every branch, including the empty else for error values not listed above,
            // which changes no LiveData and leaves only this log entry.
            logInfo(viewModel, "CashAmountViewModel: handleResponseFailed failed with" + response.errors?.joinToString())
        }

        /**
         * Called with the amount as a string; navigation happens only if that string parses and
         * barcodeCreationData has been set.
         */
        @JvmStatic
        fun handleResponseSuccessful(
            viewModel: CashAmountViewModel,
            response: CashVoucherResponse,
            amount: String
        ) {
            val doubleAmount: Double = amount.toDoubleOrNull()
                ?: return logInfo(
                    viewModel,
                    "CashAmountViewModel, handleResponseSuccessful but doubleAmount null"
                )

            // A null value here means onCreate has not stored the arguments yet; this is reported
            // at INFO level and the method returns.
            val barcodeCreationData: CashBarcodeCreationData = viewModel.barcodeCreationData
                ?: run {
                    logToCrashReporting(
                            viewModel,
                            "CashAmountViewModel, handleResponseSuccessful but barCodeCreationData null",
                            CrashReportLevel.INFO
                        )
                    return
                }

            // Builds a fresh data object: cashType, account and selectable accounts are copied
            // from the stored arguments, while the amount and the cashVoucherProcessUuid come from
            // this call and its response.
            viewModel.accountNavigationDelegate.navigateToBarCodePinConfirmation(
                CashBarcodeCreationData(
                    cashType = barcodeCreationData.cashType,
                    cashAmount = doubleAmount,
                    account = barcodeCreationData.account,
                    selectableAccountList = barcodeCreationData.selectableAccountList,
                    cashVoucherProcessUuid = response.cashVoucherProcessUuid
                )
            )
        }
    }
}
