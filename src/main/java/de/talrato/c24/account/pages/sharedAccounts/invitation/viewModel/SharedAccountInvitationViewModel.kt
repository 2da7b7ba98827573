/*
 * Drives the screen for inviting someone to a shared account by e-mail address or phone number.
 * Validation helpers compare the typed value with the inviter's own address or number and publish
 * field errors through LiveData, while the send itself is handed to a separate coroutine object.
 * When an invitation call fails with a TimeoutErrorException, handleInvitationError reads the JSON
 * error codes from the response body. Depending on the code, it shows a dialog, a field error or a
 * snackbar, or, for an unknown invitee, calls retryInvitation, which loads the friend-referral
 * tile and opens the not-found sheet. That sheet lives in uiState, and the sheet callbacks hide it
 * and then track, open the referral overview or share an app invitation.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountIdentifierType
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationErrorResponse
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.sharedAccounts.invitation.SharedAccountsInvitationFragmentArgs
import de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet.AddParticipantsErrorSheetUiState
import de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet.FriendReferralTileState
import de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet.SharedAccountsErrorSheetListener
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketSaveUseCase
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.TimeoutErrorException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.friendreferral.FriendReferralHandler
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberException
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.base.util.validation.EmailValidator
import de.talrato.c24.base.util.validation.Invalid
import de.talrato.c24.base.util.validation.ValidationSuccess
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Implements the error sheet's callbacks itself, so the sheet's dismiss, help and retry actions
 * all act on this view model's uiState.
 */
class SharedAccountInvitationViewModel(
    app: Application,
    val emailValidator: EmailValidator,
    private val getFriendReferralCurrentPlanUseCase: FriendReferralHandler,
    internal val getUserDataUseCase: ObserveUserUseCase,
    internal val getPocketUseCase: PocketSaveUseCase,
    private val parsePhoneNumberUseCase: PhoneNumberValidator,
    internal val getBankAccountUseCase: AccountSyncUseCase,
    val buildConfigProvider: VersionInfo2,
    internal val intentUtil: FileShareHelper,
    val textProvider: PluralStringResources,
    internal val sharedAccountRepository: SharedAccountRepository,
    internal val accountNavigationDelegate: AccountNavigator,
    private val navigationDelegate: AppNavigator
) : BasePageViewModel(app), SharedAccountsErrorSheetListener {
    /**
     * Single state for the not-found sheet and the referral tile. Every change goes through update
     * with copy so the other fields survive; for example, onRetry changes only isSheetVisible.
     */
    val uiState = MutableStateFlow(AddParticipantsErrorSheetUiState())

    /**
     * Snapshot of the input type, taken when INVITEE_USER_NOT_FOUND arrives. retryInvitation reads
     * it afterwards to choose e-mail or phone wording, and a null value opens no sheet.
     */
    var selectedIdentifierType: SharedAccountIdentifierType? = null
    /**
     * The invitee value used in the already-added and already-invited dialogs, the not-found sheet
     * text and the shared app invitation. INVITEE_USER_NOT_FOUND is handled only while it is
     * non-null.
     */
    var inviteeInput: String? = null

    /**
     * Current input mode. onCreate starts it at Phone, toggleIdentifierType flips it, and
     * handleInvitationError uses it to pick the SANITIZE_VALIDATE message.
     */
    val identifierTypeLiveData = MutableLiveData<SharedAccountIdentifierType>()
    /**
     * Holds the field error text, or null once a value passes validation.
     */
    val inviteeInputErrorLiveData = MutableLiveData<String?>()
    val dialogLiveData = MutableLiveData<ConsumableValue<DialogData>>()
    val snackbarLiveData = MutableLiveData<ConsumableValue<String>>()
    val pendingLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<String>()

    var userDao: UserAccountEntity? = null
    var invitationArguments: SharedAccountsInvitationFragmentArgs? = null

    /** The screen's arguments, set in onCreate. */
    internal val args: SharedAccountsInvitationFragmentArgs get() = checkNotNull(invitationArguments)

    override var trackingScreen: String = "sharedAccountInvitations"

    /** Sends the invitation to [identifier], the e-mail address or phone number typed in. */
    fun inviteParticipant(identifier: String) {
        // Passes this view model and the typed identifier to OnNextButtonClickedCoroutine and
        // starts it through launchSingleJob on viewModelScope.
        launchSingleJob(viewModelScope, OnNextButtonClickedCoroutine(this, identifier))
    }

    /** Switches the input between e-mail address and phone number. */
    fun toggleIdentifierType() {
        // Any value other than Email, including null before onCreate, switches to Email; only
        // Email switches to Phone.
        identifierTypeLiveData.value = if (identifierTypeLiveData.value == SharedAccountIdentifierType.Email) {
            SharedAccountIdentifierType.Phone
        } else {
            SharedAccountIdentifierType.Email
        }
    }

    /**
     * Turns a failed invitation response into user feedback. With no body, a generic snackbar is
     * shown. Otherwise the body is parsed as SharedAccountInvitationErrorResponse, and if parsing
     * yields nothing or errors is null, no feedback is posted at all.
     */
    internal suspend fun handleInvitationError(e: TimeoutErrorException) {
        val responseBody = e.responseBody
        if (responseBody == null) {
            logInfo("SharedAccountsInvitationViewModel: error unknown so snackbar shown")
            snackbarLiveData.value = ConsumableValue(app.getString(R.string.general_error))
        } else {
            logInfo("SharedAccountsInvitationViewModel: error was called")
            // An IOException while reading the body is logged and treated as no result. A
            // JsonSyntaxException is swallowed only when its message says the body starts with a
            // string instead of an object; any other syntax error propagates to the caller.
            val errorList = try {
                Gson().fromJson<SharedAccountInvitationErrorResponse>(
                    responseBody.string() ?: "",
                    object : TypeToken<SharedAccountInvitationErrorResponse>() {}.type
                )
            } catch (e: IOException) {
                Timber.e(e)
                null
            } catch (e: JsonSyntaxException) {
                if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                    null
                } else {
                    throw e
                }
            }

            errorList?.errors?.run {
                // Branches are tested top to bottom and only the first match runs. An error list
                // holding both INVITEE_IS_PARTICIPANT and INVITEE_IS_INVITED therefore shows only
                // the already-added dialog, and codes matched by no branch fall through to the
                // generic snackbar.
                when {
                    contains("INVITEE_IS_PARTICIPANT") -> {
                        logInfo("SharedAccountsInvitationViewModel: error code INVITEE_IS_PARTICIPANT")
                        val input = inviteeInput
                        dialogLiveData.value = ConsumableValue(
                            DialogData(
                                title = app.getString(R.string.shared_account_add_participant_error_alert_title),
                                message = app.getString(R.string.shared_account_add_participant_already_added_message, input),
                                positiveButton = app.getString(R.string.dialog_ok)
                            )
                        )
                    }

                    // Needs both a non-null input and a known identifier type. If the type is
                    // null, this branch still wins the when and nothing is shown.
                    contains("INVITEE_USER_NOT_FOUND") && inviteeInput != null -> {
                        val identifierType = identifierTypeLiveData.value
                        if (identifierType != null) {
                            logInfo("SharedAccountsInvitationViewModel: error code INVITEE_USER_NOT_FOUND with IdentifierType $identifierType")
                            // Stored before the suspend call so the sheet wording follows the type
                            // that was active when the error came back.
                            selectedIdentifierType = identifierType
                            retryInvitation()
                        }
                    }

                    contains("INVITEE_IS_INVITED") -> {
                        logInfo("SharedAccountsInvitationViewModel: error code INVITEE_IS_INVITED")
                        val input = inviteeInput
                        dialogLiveData.value = ConsumableValue(
                            DialogData(
                                title = app.getString(R.string.shared_account_add_participant_error_alert_title),
                                message = app.getString(R.string.shared_account_add_participant_already_invited_message, input),
                                positiveButton = app.getString(R.string.dialog_ok)
                            )
                        )
                    }

                    contains("INVITEE_USER_NOT_ACTIVE_BANK_USER") -> {
                        logInfo("SharedAccountsInvitationViewModel: error code INVITEE_USER_NOT_ACTIVE_BANK_USER")
                        dialogLiveData.value = ConsumableValue(
                            DialogData(
                                title = app.getString(R.string.shared_account_add_participant_error_alert_title),
                                message = app.getString(R.string.shared_account_add_participant_currently_not_possible),
                                positiveButton = app.getString(R.string.dialog_ok)
                            )
                        )
                    }

                    // The three SANITIZE_VALIDATE branches split on the current input mode, so the
                    // same code yields an e-mail, phone or generic invalid-input message.
                    contains("SANITIZE_VALIDATE") && identifierTypeLiveData.value == SharedAccountIdentifierType.Email -> {
                        logInfo("SharedAccountsInvitationViewModel: error code SANITIZE_VALIDATE with email")
                        inviteeInputErrorLiveData.value = app.getString(R.string.shared_account_add_participant_email_error)
                    }

                    contains("SANITIZE_VALIDATE") && identifierTypeLiveData.value == SharedAccountIdentifierType.Phone -> {
                        logInfo("SharedAccountsInvitationViewModel: error code SANITIZE_VALIDATE with phone")
                        inviteeInputErrorLiveData.value = app.getString(R.string.shared_account_add_participant_phone_error)
                    }

                    contains("SANITIZE_VALIDATE") && identifierTypeLiveData.value == null -> {
                        logInfo("SharedAccountsInvitationViewModel: error code SANITIZE_VALIDATE with null")
                        inviteeInputErrorLiveData.value = app.getString(R.string.shared_account_add_participant_invalid_error)
                    }

                    else -> {
                        logInfo("SharedAccountsInvitationViewModel: error unknown so snackbar shown")
                        snackbarLiveData.value = ConsumableValue(app.getString(R.string.general_error))
                    }
                }
            }
        }
    }

    internal fun validateEmail(email: String, inviterEmail: String?): Boolean {
        return when (val result = emailValidator.validate(email)) {
            is Invalid -> {
                inviteeInputErrorLiveData.value = result.errorMessage
                result.isValid
            }

            ValidationSuccess -> {
                if (email.equals(inviterEmail, ignoreCase = true)) {
                    // inviter cannot add their own by mistake.
                    inviteeInputErrorLiveData.value = app.getString(R.string.shared_account_add_participant_email_error)
                    false
                } else {
                    // Clears any earlier field error, so the field shows none after a valid entry.
                    inviteeInputErrorLiveData.value = null
                    true
                }
            }
        }
    }

    /**
     * Returns the number as normalized by parsePhoneNumber with the region string DE, or null
     * after setting the phone field error. A null input, a PhoneNumberException and a normalized
     * number equal to inviterPhoneNumber all take the null path. The comparison is exact string
     * equality, so inviterPhoneNumber only matches when it has the same normalized form.
     */
    internal suspend fun validatePhoneNumber(phoneNumber: String?, inviterPhoneNumber: String?): String? {
        return if (phoneNumber != null) {
            try {
                val normalizedPhoneNumber = parsePhoneNumberUseCase.parsePhoneNumber(phoneNumber, "DE")
                if (normalizedPhoneNumber == inviterPhoneNumber) {
                    inviteeInputErrorLiveData.value = app.getString(R.string.shared_account_add_participant_phone_error)
                    null
                } else {
                    inviteeInputErrorLiveData.value = null
                    normalizedPhoneNumber
                }
            } catch (e: PhoneNumberException) {
                inviteeInputErrorLiveData.value = app.getString(R.string.shared_account_add_participant_phone_error)
                null
            }
        } else {
            inviteeInputErrorLiveData.value = app.getString(R.string.shared_account_add_participant_phone_error)
            null
        }
    }

    override fun onCreate(arguments: Bundle) {
        // Must run before args is read, since args throws IllegalStateException while
        // invitationArguments is null.
        invitationArguments = SharedAccountsInvitationFragmentArgs.fromBundle(arguments)
        // Wraps the account name in single quotes, so an account called Holiday gets the title
        // 'Holiday'.
        titleLiveData.value = "'${invitationArguments?.accountName}'"

        // Every screen start resets the input mode to phone, overriding any earlier toggle.
        identifierTypeLiveData.value = SharedAccountIdentifierType.Phone
    }

    /**
     * Sheet dismissal records the tracking event and then hides the sheet through onRetry.
     */
    override fun onDismissed() {
        trackMatomoEvent(
            tracker = tracker,
            category = "sharedAccountUserNotFound",
            action = "click",
            name = "updateInviteInput"
        )
        onRetry()
    }

    override fun onOpenHelp(context: Context) {
        // Hides the sheet before any navigation or sharing happens.
        onRetry()
        if (uiState.asStateFlow().value.isFriendReferralActive) {
            val featureGuard = GlobalContext.get().get<AppConfigRepository>()
            // The referral overview opens only when this check returns false; the tracking event
            // below is sent either way.
            featureGuard.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.FriendReferral,
                true,
                false,
                false,
                false
            ).takeUnless { it }?.let {
                navigationDelegate.navigateToFriendReferralOverview()
            }
            trackMatomoEvent(
                tracker = tracker,
                category = "sharedAccountUserNotFound",
                action = "click",
                name = "invitationWithFriendReferralTile"
            )
        } else {
            // Without an active referral tile, the help action shares an app invitation built with
            // the current inviteeInput, launched on viewModelScope.
            viewModelScope.launch {
                intentUtil.shareAppInvitation(context, inviteeInput)
            }
        }
    }

    override fun onRetry() {
        uiState.update { it.copy(isSheetVisible = false) }
    }

    /**
     * Fills the referral tile from the current plan; a null plan leaves uiState untouched.
     */
    private suspend fun loadFriendReferralState() {
        val friendReferralCurrentPlanDto = getFriendReferralCurrentPlanUseCase.getCurrentPlan()
        friendReferralCurrentPlanDto?.let {
            val friendReferralDtoTitle = friendReferralCurrentPlanDto.title
            val friendReferralDtoSharedAccountText = friendReferralCurrentPlanDto.sharedAccount?.text
            val friendReferralDtoSharedAccountImageUri = friendReferralCurrentPlanDto.sharedAccount?.imageUrl?.let { url ->
                Uri.parse(url)
            }

            // The tile is first marked active with whatever plan data exists and then checked. If
            // the title, shared-account text or image URI is missing, it is reset to inactive with
            // an empty tile. A plan with a title and text but no imageUrl therefore ends inactive,
            // though collectors of uiState may briefly see the active state in between.
            uiState.update {
                it.copy(
                    isFriendReferralActive = true,
                    friendReferralTileState = FriendReferralTileState(
                        title = friendReferralDtoTitle,
                        text = friendReferralDtoSharedAccountText,
                        imageUri = friendReferralDtoSharedAccountImageUri
                    )
                )
            }

            val friendReferralTileState = uiState.asStateFlow().value.friendReferralTileState
            if (
                friendReferralTileState?.title == null ||
                friendReferralTileState?.text == null ||
                friendReferralTileState?.imageUri == null
            ) {
                uiState.update {
                    it.copy(
                        isFriendReferralActive = false,
                        friendReferralTileState = FriendReferralTileState(),
                    )
                }
            }
        }
    }

    /**
     * Opens the not-found sheet with e-mail wording and inserts the typed value into the content
     * text; showPhoneNotFound below does the same with phone wording.
     */
    private fun showEmailNotFound(inviteeInput: String?) {
        uiState.update {
            it.copy(
                isSheetVisible = true,
                title = app.getString(R.string.shared_account_add_participants_user_not_found_headline_email),
                content = app.getString(R.string.shared_account_add_participants_user_not_found_text_email, inviteeInput),
                changeInputContent = app.getString(R.string.shared_account_add_participants_user_not_found_change_email)
            )
        }
    }

    private fun showPhoneNotFound(inviteeInput: String?) {
        uiState.update {
            it.copy(
                isSheetVisible = true,
                title = app.getString(R.string.shared_account_add_participants_user_not_found_headline_phone),
                content = app.getString(R.string.shared_account_add_participants_user_not_found_text_phone, inviteeInput),
                changeInputContent = app.getString(R.string.shared_account_add_participants_user_not_found_change_phone)
            )
        }
    }

    /**
     * Builds the not-found sheet after INVITEE_USER_NOT_FOUND. The referral tile is reset to
     * inactive when the FriendReferral feature is visible or blocked in AppConfigRepository;
     * otherwise it is loaded from the current plan.
     */
    private suspend fun retryInvitation() {
        var throwable: Throwable? = null

        try {
            if (get<AppConfigRepository>().isFeatureVisible(FeatureEnum.FriendReferral) ||
                get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.FriendReferral)
            ) {
                uiState.update {
                    it.copy(
                        isFriendReferralActive = false,
                        friendReferralTileState = FriendReferralTileState(),
                    )
                }
            } else {
                loadFriendReferralState()
            }
        } catch (networkError: BaseResponseException) {
            uiState.update {
                it.copy(
                    isFriendReferralActive = false,
                    friendReferralTileState = FriendReferralTileState(),
                )
            }
        } catch (localError: Throwable) {
            // Any other failure is held back until the finally block has shown the sheet, and is
            // then rethrown to the caller.
            throwable = localError
        } finally {
            // Runs on success and on every failure, so the not-found sheet opens whenever
            // selectedIdentifierType is Email or Phone.
            when (selectedIdentifierType) {
                SharedAccountIdentifierType.Email -> showEmailNotFound(inviteeInput)
                SharedAccountIdentifierType.Phone -> showPhoneNotFound(inviteeInput)
                else -> Unit
            }

            throwable?.let { throw it }
        }
    }
}
