/*
 * Holds the name editing form state and decides when the user may submit a new first and last
 * name. onCreate seeds the current user's names and both validators from the first value emitted
 * by the user data flow. Each text change then stores the raw name and runs validateInputs, while
 * validation callbacks write error texts into the same state flow. A submit navigates on only when
 * the stored errors are null and the button flag is set.
 */
package de.talrato.c24.pages.profile.settings.editname.viewmodel

import kotlinx.coroutines.flow.first
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.NameValidator
import de.talrato.c24.pages.profile.settings.editname.screen.EditInputScreenState
import de.talrato.c24.pages.profile.settings.editname.screen.EditNameScreenActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditNameViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val getUserDataUseCase: ObserveUserUseCase,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app), EditNameScreenActions {

    override var trackingScreen: String = "setNewName"

    /**
     * Starts empty with null validators and a disabled button until onCreate has loaded the user.
     */
    private val mutableState = MutableStateFlow(
        EditInputScreenState(
            firstName = "",
            firstNameValidator = null,
            firstNameError = null,
            lastName = "",
            lastNameValidator = null,
            lastNameError = null,
            buttonEnabled = false
        )
    )
    val state: StateFlow<EditInputScreenState> = mutableState

    /**
     * Holds the loaded user. It stays null if the flow's first value has no user data, and then
     * any non-empty name counts as a change.
     */
    private var userData: UserData? = null
    /**
     * These raw texts are what validateInputs checks and what submit sends on; they are separate
     * from the names kept in the state.
     */
    private var firstName = ""
    private var lastName = ""

    /**
     * Both validators are built once with their localized error texts and exposed through the
     * state only after loading.
     */
    private val firstNameValidator = NameValidator(
        regexErrorText = textProvider.getString(R.string.account_firstname_just_letters),
        lengthErrorText = textProvider.getString(R.string.account_firstname_length)
    )
    private val lastNameValidator = NameValidator(
        regexErrorText = textProvider.getString(R.string.account_lastname_just_letters),
        lengthErrorText = textProvider.getString(R.string.account_lastname_length)
    )

    /**
     * The argument is stored directly as the error text; null or empty means no error.
     */
    override fun onFirstNameChanged(firstName: String?) {
        mutableState.update { oldState ->
            oldState.copy(firstNameError = firstName)
        }
    }

    override fun onLastNameChanged(lastName: String?) {
        mutableState.update { oldState ->
            oldState.copy(lastNameError = lastName)
        }
    }

    /**
     * A name counts as changed when it is non-empty and differs from the loaded value. For
     * example, first name "Jo" unchanged and last name edited from "Maier" to "Meyer" enables the
     * button, as long as neither error is set.
     */
    private fun validateInputs() {
        val firstNameIsValid =
            firstName.isNotEmpty() && firstName != userData?.firstName
        val lastNameIsValid = lastName.isNotEmpty() && lastName != userData?.lastName

        // This step only ever sets length errors, so for example "J" with length 1 gets one;
        // clearing errors is left to the validation callbacks.
        if (firstName.length < 2) {
            mutableState.update { oldState ->
                oldState.copy(
                    firstNameError = textProvider.getString(R.string.account_firstname_length)
                )
            }
        }

        if (lastName.length < 2) {
            mutableState.update { oldState ->
                oldState.copy(
                    lastNameError = textProvider.getString(R.string.account_lastname_length)
                )
            }
        }

        if (firstName.length >= 2 &&
            lastName.length >= 2
        ) {

        }
        // Reads the errors after the length checks above, so a length error set in this call
        // already disables the button.
        val hasNoErrors = mutableState.value.firstNameError.isNullOrEmpty() &&
            mutableState.value.lastNameError.isNullOrEmpty()
        mutableState.update { oldState ->
            oldState.copy(buttonEnabled = (firstNameIsValid || lastNameIsValid) && hasNoErrors)
        }
    }

    /**
     * Both errors must be exactly null here, and the button flag must also be set.
     */
    override fun onSubmitClicked() {
        val hasNoErrors = mutableState.value.firstNameError == null &&
            mutableState.value.lastNameError == null
        if (hasNoErrors && state.value.buttonEnabled) {
            navigationDelegate.navigateToEditNameAutoIdent(
                firstName = firstName,
                lastName = lastName
            )
        }
    }

    /**
     * Stores the typed first name before revalidating, so the check sees the new text.
     */
    override fun onSalutationChanged(firstName: String) {
        this.firstName = firstName
        validateInputs()
    }

    override fun onMiddleNameChanged(lastName: String) {
        this.lastName = lastName
        validateInputs()
    }

    override fun onBackClicked() = navigationDelegate.popBackStackTo()

    override fun onCreate(extras: Bundle) {
        viewModelScope.launch {
            // Takes only the first emission of the user data flow rather than following later
            // changes. If that emission has no user data, the state keeps its initial empty form.
            val userData = getUserDataUseCase.userRepository.userDataFlow().first()?.userData
            if (userData != null) {
                this@EditNameViewModel.userData = userData
                firstName = userData.firstName.orEmpty()
                lastName = userData.lastName.orEmpty()

                // Replaces the whole state and keeps the button disabled, because the loaded names
                // equal the stored ones and so count as unchanged.
                mutableState.value = EditInputScreenState(
                    firstName = userData.firstName.orEmpty(),
                    firstNameValidator = firstNameValidator,
                    firstNameError = null,
                    lastName = userData.lastName.orEmpty(),
                    lastNameValidator = lastNameValidator,
                    lastNameError = null,
                    buttonEnabled = false
                )
            }
        }
    }
}
