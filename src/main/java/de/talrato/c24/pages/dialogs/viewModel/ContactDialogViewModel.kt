/*
 * Drives a contact-support dialog: onCreate reads ContactDialogData from the navigation arguments,
 * sets the title, subtitle and optional session-ID text at once, and starts a coroutine that loads
 * support information and later fills phone, availability and email. The loaded entity and the
 * dialog data are kept in fields that the click handlers read. Mail and phone clicks therefore
 * only act after onCreate has run and the load has finished; before that they only send an INFO
 * report to crash reporting. onDismissed decides navigation by entry point, while onCloseClicked
 * clears crashUtils and posts a dismiss event.
 */
package de.talrato.c24.pages.dialogs.viewModel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatLegacyAccountNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.normalizeTimeString
import de.talrato.c24.account.pages.savingsRules.selection.screen.alog
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.dialogs.ContactDialogFragmentArgs
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for enabling the user to contact support via phone number or email.
 * Additionally, displays the crash reporting session ID.
 */
class ContactDialogViewModel(
    app: Application,
    private val supportInformationRepository: SupportInformationDataSource,
    private val crashUtils: CrashReporter,
    private val intentUtil: FileShareHelper,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {
    val titleLiveData = MutableLiveData<String>()
    val descriptionLiveData = MutableLiveData<String?>()
    val phoneNumberLiveData = MutableLiveData<String>()
    val availabilityLiveData = MutableLiveData<String>()
    val emailLiveData = MutableLiveData<String>()
    /**
     * Holds the formatted session-ID line, or null when the dialog data turns showSentryId off.
     */
    val sentryIdLiveData = MutableLiveData<String?>()
    val dismissEventLiveData = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * Both stay null until onCreate runs, and supportInfo until the load coroutine finishes, so
     * every handler below reads them with safe calls.
     */
    private var dialogData: ContactDialogData? = null
    private var supportInfo: SupportInformationEntity? = null

    override fun onCreate(arguments: Bundle) {
        val args = ContactDialogFragmentArgs.fromBundle(arguments)
        val dialogData = args.contactDialogData

        // The when has no else branch, so each new ContactDialogEntryPoint value needs its own
        // title here.
        titleLiveData.value = when (dialogData.contactDialogEntryPoint) {
            ContactDialogEntryPoint.AccountCreation -> app.getString(R.string.contact_title_account_creation)
            ContactDialogEntryPoint.AccountClosure -> app.getString(R.string.contact_title_account_closure)
            ContactDialogEntryPoint.LoggedInOrSecurity -> app.getString(R.string.contact_dialog_title)
            ContactDialogEntryPoint.AccountPlanChange -> app.getString(R.string.contact_title_account_plan_change)
        }
        descriptionLiveData.value = dialogData.subtitleText

        sentryIdLiveData.value = when {
            // The current session ID from crashUtils is inserted into the contact_sentry string
            // resource.
            dialogData.showSentryId -> app.getString(R.string.contact_sentry, crashUtils.getSessionId())
            else -> null.also {
                alog("[ContactDialogViewModel] showSentryId = false")
            }
        }

        // Because it runs on viewModelScope, the result is dropped if the ViewModel is cleared
        // before loading ends; supportInfo is assigned only after all three LiveData values are
        // set.
        viewModelScope.launch {
            supportInformationRepository.getSupportInformation().apply {
                phoneNumberLiveData.value = phoneNumber.formatLegacyAccountNumber()
                availabilityLiveData.value = app.getString(
                    R.string.contact_phone_availability,
                    supportWeekdayFrom.normalizeTimeString(),
                    supportWeekdayUntil.normalizeTimeString()
                )
                emailLiveData.value = email
                supportInfo = this
            }
        }
        // The local val shadows this field inside onCreate, and the field is only assigned after
        // the load has been launched.
        this.dialogData = dialogData
    }

    fun onDismissed() {
        viewModelScope.launch {
            // Only AccountClosure navigates; any other entry point, or a null dialogData before
            // onCreate, is only logged.
            when (dialogData?.contactDialogEntryPoint) {
                ContactDialogEntryPoint.AccountClosure -> {
                    // Pop back to the account closure graph
                    navigationDelegate.popBackStackTo(R.id.nav_graph_closure)
                }
                else -> {
                    alog(
                        "[ContactDialogViewModel] onDismissed " +
                            "entry point = s ${dialogData?.contactDialogEntryPoint}"
                    )
                }
            }
        }
    }

    fun onMailClicked(context: Context) {
        viewModelScope.launch {
            val subject = when (dialogData?.contactDialogEntryPoint) {
                ContactDialogEntryPoint.AccountCreation ->
                    app.getString(R.string.contact_mail_subject_questions_account_creation)

                ContactDialogEntryPoint.AccountPlanChange ->
                    app.getString(R.string.contact_mail_subject_questions_account_plan_change)

                // These entry points, and a missing dialogData, send an empty subject.
                ContactDialogEntryPoint.AccountClosure,
                ContactDialogEntryPoint.LoggedInOrSecurity,
                null,
                -> ""
            }
            // If supportInfo or its email is null, for example after a click before loading has
            // finished, intentUtil is not called and an INFO report is logged instead.
            supportInfo?.email?.let { email ->
                intentUtil.shareFile(context, email, subject, "")
            } ?: logToCrashReporting(
                message = "[ContactDialogViewModel] onMailClicked null",
                crashReportLevel = CrashReportLevel.INFO
            )
        }
    }

    fun onPhoneNumberClicked(context: Context) {
        viewModelScope.launch {
            // The stored raw number is formatted the same way as the displayed phoneNumberLiveData
            // value before it is handed to intentUtil.
            supportInfo?.phoneNumber?.let { phoneNumber ->
                val formattedPhoneNumber = phoneNumber.formatLegacyAccountNumber()

                intentUtil.deleteFile(context, formattedPhoneNumber)
            } ?: logToCrashReporting(
                message = "[ContactDialogViewModel] onPhoneNumberClicked null",
                crashReportLevel = CrashReportLevel.INFO
            )
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            // clear() runs before the dismiss event is posted, and each click posts a new
            // ConsumableValue.
            crashUtils.clear()
            dismissEventLiveData.value = ConsumableValue(Unit)
        }
    }
}
