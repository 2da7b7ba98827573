/*
 * Base view model for phone number entry. It holds the screen state in a MutableStateFlow and
 * exposes it as uiState. It handles typing, prefix checks, help and back. Prefix checks depend on
 * allowedPrefixes, which onInit or callbackPromoCodeBottomSheet load. Until then, only "+49" is
 * accepted.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputActions
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState
import de.talrato.c24.signup.composables.promocodeBottomSheet.toUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class PhoneNumberInputViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    internal val contentRepository: ContentRepository,
    internal val phoneNumberRepository: PhoneNumberStore,
) : NavigationViewModel(app),
    PhoneNumberInputActions {

    /**
     * Null until loaded. Entries are matched against the submitted prefix with its "+" removed, so
     * "+43" is checked as "43".
     */
    var allowedPrefixes: List<String>? = null

    internal val state = MutableStateFlow(PhoneNumberInputScreenState())

    val uiState = state.toUiState()

    protected val promoCodeButtonEvent = MutableSharedFlow<Unit>()

    /**
     * onInit hands this same list instance to the state as internationalCallPrefixes.
     */
    internal var selectedInternationalCallPrefixes: MutableList<String> = mutableListOf()

    /**
     * Matomo category used when tracking the prefix choice.
     */
    protected val trackingScreenName = "signUpPhoneNumber2"

    override fun onPhoneNumberChanged(phoneNumber: String) {
        // Next needs at least 4 characters: "0301" enables it, "030" does not.
        state.update { currentState ->
            currentState.copy(
                phoneNumber = phoneNumber,
                nextButtonEnabled = phoneNumber.length >= 4,
            )
        }
        // Only clearing the field removes an error. Other edits leave any shown error in place.
        if (phoneNumber.isEmpty()) {
            state.update {
                it.copy(errorText = "")
            }
        }
    }

    override fun onPhoneNumberSubmitted(internationalCallPrefix: String) {
        val prefixNumber = internationalCallPrefix.removePrefix("+")
        // Tracking happens before validation, so rejected prefixes are tracked too.
        trackPrimaryPhoneNumberChoice(prefixNumber)
        allowedPrefixes?.let { prefixes ->
            state.update {
                it.copy(selectedInternationalCallPrefix = internationalCallPrefix)
            }
            // Example: with prefixes ["49", "43"], "+43" clears the error, while "+1" shows both
            // the error text and the dialog.
            val isPrefixAllowed = prefixes.contains(prefixNumber)
            if (isPrefixAllowed) {
                state.update { it.copy(errorText = "") }
            } else {
                val dialogTitle = getApp().getString(R.string.sign_up_phone_prefix_error_title)
                val dialogContent = getApp().getString(R.string.sign_up_phone_prefix_error_content)
                val dialogPositiveCta = getApp().getString(R.string.dialog_ok)
                // The OK button only removes the dialog. errorText stays until the number is
                // cleared or a valid prefix is submitted.
                val positiveDismissAction = DismissDialogAction(this)

                val dialogData = DialogData(
                    title = dialogTitle,
                    message = dialogContent,
                    positiveButton = dialogPositiveCta,
                    positiveCtaCallback = positiveDismissAction,
                )

                state.update {
                    it.copy(
                        errorText = getApp().getString(R.string.sign_up_phone_prefix_error),
                        dialogData = dialogData,
                    )
                }
            }
        } ?: if (internationalCallPrefix == "+49") {
            // This branch runs only when allowedPrefixes is null: "+49" is stored and the error
            // cleared.
            state.update {
                it.copy(
                    selectedInternationalCallPrefix = internationalCallPrefix,
                    errorText = "",
                )
            }
        } else {
            // Any other prefix without a loaded list leaves the whole state unchanged, including
            // the previous selection.
            null
        }
    }

    override fun onNextClicked() {}

    fun showPhoneFormatError() {
        state.update {
            it.copy(errorText = getApp().getString(R.string.sign_up_phone_number_error_format))
        }
    }

    /**
     * Open so that subclasses can change the tracking. The Matomo action is the prefix without
     * "+".
     */
    open fun trackPrimaryPhoneNumberChoice(prefixNumber: String) {
        tracker.trackMatomoEvent(
            category = trackingScreenName,
            action = prefixNumber,
            name = "choosePrimaryPhoneNumber2",
        )
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun onHelpClicked() {
        // Ignored while loading, so neither tracking nor navigation happens then.
        if (!state.value.loading) {
            tracker.trackMatomoEvent("userOnboarding2", "click", "contactSupport2")
            navigationDelegate.navigateToContactBottomSheet(ContactBottomSheetEntryPoint.AccountCreation)
        }
    }

    /**
     * MutableStateFlow.update may call the function again if the state changes concurrently, so
     * the function must only derive a copy.
     */
    fun updateUiState(function: (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState) {
        state.update(function)
    }
}
