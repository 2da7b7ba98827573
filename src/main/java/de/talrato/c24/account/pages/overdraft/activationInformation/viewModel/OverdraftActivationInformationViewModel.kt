/*
 * The view model for the overdraft activation information page. onCreate runs one coroutine that
 * copies the navigation arguments into fields. It builds the title, subtitle and info texts from
 * the requestable maximum and the interest rate, then refreshes the user to choose the button
 * label, and finally checks the seizure flag. The page observes the LiveData fields, and
 * showDocument in the sibling file reads the fields set here through loadDocumentFile. Because
 * those fields are lateinit, onCreate's coroutine must have copied the arguments before
 * showDocument runs.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.overdraft.activationInformation.OverdraftActivationInformationArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyTrimmed
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.AccountRepository as OverdraftRepository
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker

import java.io.File

import kotlinx.coroutines.launch

class OverdraftActivationInformationViewModel(
    app: Application,
    internal val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val bankAccountRepository: BankAccountRepository,
    private val pdfRepository: PdfDataSource,
    private val userRepository: AccountRepository,
    private val accountPlanRepository: AccountPlanRepository,
    internal val overdraftRepository: OverdraftRepository,
    private val isAccountUnderSeizureUseCase: BankAccountFlagChecker
) : BasePageViewModel(app) {

    override var trackingScreen: String = "overdraftInformation"

    /**
     * These are assigned at the start of the onCreate coroutine; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var accountNumber: String
    internal lateinit var settingsId: String
    internal lateinit var requestableMax: String
    /**
     * Stays false until onCreate copies the argument, which happens before loadAccountTypeName
     * reads it for the subtitle.
     */
    internal var isManualAccount: Boolean = false

    private val _infoContent = MutableLiveData<OverdraftInformationTexts>()
    val infoContent: LiveData<OverdraftInformationTexts> = _infoContent

    private val _dialog = MutableLiveData<ConsumableValue<DialogData>>()
    val dialog: LiveData<ConsumableValue<DialogData>> = _dialog

    private val _description = MutableLiveData<Boolean>()
    val description: LiveData<Boolean> = _description

    /**
     * There is no public LiveData for this; showDocument sets it to true while the document loads
     * and back to false in its finally block.
     */
    internal val _loading = MutableLiveData<Boolean>()

    private val _buttonText = MutableLiveData<String>()
    val buttonText: LiveData<String> = _buttonText

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _subtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = _subtitle

    val event = MutableLiveData<Any>()

    /**
     * Whether to show the next button, instead of the activate button.
     *
     * This will only be set to true if the account type is a self-employed account,
     * AND the user has not set an industry before (which is required).
     */
    internal var showNextButton = false

    /**
     * Whether the account is under seizure.
     */
    internal var isAccountUnderSeizure = false

    override fun onCreate(arguments: Bundle) {
        viewModelScope.launch {
            val initialArgs = OverdraftActivationInformationArgs.fromBundle(arguments)

            requestableMax = initialArgs.requestableMax
            accountNumber = initialArgs.accountNumber
            settingsId = initialArgs.settingsId
            isManualAccount = initialArgs.isManualOverdraft

            // If the text does not parse (for example "1.000,00"), only an INFO log is written.
            // The title, subtitle and info texts then stay unset, while the rest of onCreate still
            // runs.
            val requestableMaxAsDouble = requestableMax.toDoubleOrNull()
            if (requestableMaxAsDouble == null) {
                logToCrashReporting(
                    "OverdraftActivationInformationViewModel requestableMax is not valid, is $requestableMax",
                    CrashReportLevel.INFO
                )
            } else {
                // Formatted once and reused in the title, the subtitle and the first info text.
                val requestableMaxAsCurrency = requestableMaxAsDouble.formatCurrencyTrimmed()
                _title.value = getApp().getString(
                    R.string.overdraft_activation_information_title,
                    requestableMaxAsCurrency
                )
                // loadAccountTypeName suspends, so the subtitle is published after the title.
                _subtitle.value = getApp().getString(
                    R.string.overdraft_activation_information_sub_title,
                    loadAccountTypeName(),
                    requestableMaxAsCurrency
                )
                // If the interest rate does not parse as a double, null is passed as the format
                // argument of the second text.
                val texts = OverdraftInformationTexts(
                    firstText = getApp().getString(
                        R.string.overdraft_activation_information_amount,
                        requestableMaxAsCurrency
                    ),
                    secondText = getApp().getString(
                        R.string.overdraft_activation_information_interest,
                        initialArgs.overdraftInterestRate.toDoubleOrNull()?.formatIntradayPercentage(
                            context = getApp(),
                            negative = false,
                            isTruncatedToInt = false
                        )
                    ),
                    thirdText = getApp().getString(R.string.overdraft_activation_information_third)
                )

                _infoContent.value = texts
            }
            // This is set whether or not the requestable maximum parsed.
            _description.value = initialArgs.hasBackButton

            // The result may be null, and the safe-call chain below treats a null user like a
            // missing branch.
            val user = userRepository.refreshUser()

            // Example: a self-employed user with a null user or a null employmentBranchId gets
            // true, and so the "next" label. Any other employment always gets false.
            showNextButton = if (initialArgs.employment == AccountEmployment.SelfEmployed) {
                // show next button if user did not provide branch yet
                user?.userData?.employmentBranchId == null
            } else {
                false
            }

            _buttonText.value = if (showNextButton) {
                getApp().getString(R.string.next)
            } else {
                getApp().getString(R.string.activate_overdraft)
            }

            // This runs after the button label is set, and the dialog is only posted when the flag
            // is true.
            isAccountUnderSeizure = isAccountUnderSeizureUseCase.checkFlag()

            if (isAccountUnderSeizure) {
                showSeizureError()
            }
        }
    }

    /**
     * Manual overdrafts get their own document; otherwise the cached overdraft info document is used,
     * and downloaded if there is none.
     */
    internal suspend fun loadDocumentFile(
        isManualAccount: Boolean,
        trackingScreen: String,
        settingsId: String,
        accountNumber: String
    ): File? {
        // Manual overdrafts request a signed document keyed by account number and settings id; the
        // other branch ignores both.
        if (isManualAccount) {
            return pdfRepository.requestSignedDocument(trackingScreen, accountNumber, settingsId)
        }
        // The result of requestDocumentStatus is used when it is non-null; otherwise the overdraft
        // info file is requested for download with the tracking screen.
        return pdfRepository.requestDocumentStatus(DocumentType.OverdraftInfo.id)
            ?: pdfRepository.requestDocumentFile(DocumentType.OverdraftInfo.id, trackingScreen) as File?
    }

    /**
     * Precedence is the manual label first, then the current plan's name, then the giro fallback
     * when there is no plan or the name is null.
     */
    private suspend fun loadAccountTypeName(): String {
        if (isManualAccount) {
            return getApp().getString(R.string.overdraft_activation_information_manual_account_type_name)
        }
        return accountPlanRepository.getCurrentAccountPlan()?.name
            ?: getApp().getString(R.string.giro_account)
    }

    /**
     * The tracking event is sent before the dialog is posted, and each call posts a new
     * ConsumableValue.
     */
    internal fun showSeizureError() {
        getTracker().trackMatomoEvent("overdraftInformation", "shown", "seizureAlert")
        _dialog.value = ConsumableValue(
            DialogData(
                title = getApp().getString(R.string.active_overdraft_acccunt_seizure_error_title),
                message = getApp().getString(R.string.active_overdraft_acccunt_seizure_error_message),
                positiveButton = getApp().getString(R.string.dialog_ok)
            )
        )
    }
}
