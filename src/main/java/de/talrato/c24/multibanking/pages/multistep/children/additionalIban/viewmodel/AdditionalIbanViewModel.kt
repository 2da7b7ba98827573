/*
 * Holds the state for a step where the user adds a bank account, either by IBAN or by account
 * number plus BLZ, and sends it onward as a `UserInput`. `onChecked` picks the mode in the shared
 * `additionalIbanViewState`, which decides the layout crossfade and which fields enable the
 * continue button. The text-change handlers store each field there, flag empty input and recompute
 * that button. `onContinueClicked` does nothing until a mode is chosen. After that it validates
 * the stored fields again and either shows an error or emits the input. `setData` fills the
 * toolbar, header, login types and skip button from an `Iban`. The keyboard, toolbar and skip
 * events come from the base view model.
 */
package de.talrato.c24.multibanking.pages.multistep.children.additionalIban.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.validation.Invalid
import de.talrato.c24.base.util.validation.RequiredValidator
import de.talrato.c24.base.util.validation.ValidationSuccess
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.LoginType
import de.talrato.c24.multibanking.base.data.Iban
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel
import de.talrato.c24.multibanking.utils.exhaustive

/**
 * Used only to strip spaces out of the IBAN before it is validated and sent.
 */
private const val EMPTY_STRING = ""

/**
 * `emptyTextValidator` checks each keystroke, while continue uses the static
 * `RequiredValidator.validateRequired` with a specific error message per field.
 */
class AdditionalIbanViewModel(
    app: Application,
    private val multiStepStateRepository: MultiStepStateRepository,
    private val emptyTextValidator: RequiredValidator
) : MultiStepChildBaseViewModel(app, multiStepStateRepository) {

    /**
     * Each private mutable holder below is published read-only through a getter, so only this view
     * model can change the UI state.
     */
    private val mutableShowError: MutableLiveData<Boolean> = MutableLiveData()
    val showError: LiveData<Boolean>
        get() = mutableShowError

    private val mutableShowProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgress: LiveData<Boolean>
        get() = mutableShowProgress

    /**
     * True when the IBAN mode is chosen and false for BLZ; it stays unset until `onChecked` gets a
     * valid type.
     */
    private val mutableCrossfadeLayouts: MutableLiveData<Boolean> = MutableLiveData()
    val crossfadeLayouts: LiveData<Boolean>
        get() = mutableCrossfadeLayouts

    private val mutableEnableContinueCtaState: MutableLiveData<Boolean> = MutableLiveData()
    val enableContinueCtaState: LiveData<Boolean>
        get() = mutableEnableContinueCtaState

    private val mutableShowErrorText: MutableLiveData<Boolean> = MutableLiveData()
    val showErrorText: LiveData<Boolean>
        get() = mutableShowErrorText

    private val mutableIbanErrorText: MutableLiveData<String> = MutableLiveData()
    val ibanErrorText: LiveData<String>
        get() = mutableIbanErrorText

    /**
     * Null means the account number field has no error; a string is the message to show.
     */
    private val mutableShowAccountNumberError: MutableLiveData<String?> = MutableLiveData()
    val showAccountNumberError: LiveData<String?>
        get() = mutableShowAccountNumberError

    private val mutableShowBankPostCodeError: MutableLiveData<String?> = MutableLiveData()
    val showBankPostCodeError: LiveData<String?>
        get() = mutableShowBankPostCodeError

    private val mutableErrorText: MutableLiveData<String> = MutableLiveData()
    val errorText: LiveData<String>
        get() = mutableErrorText

    private val mutableSkipAccountButtonIsVisible: MutableLiveData<Boolean> = MutableLiveData()
    val skipAccountButtonIsVisible: LiveData<Boolean>
        get() = mutableSkipAccountButtonIsVisible

    private val mutableLoginTypes: MutableLiveData<List<LoginType>> = MutableLiveData()
    val loginTypes: LiveData<List<LoginType>>
        get() = mutableLoginTypes

    private val mutableSetHeaderImage: MutableLiveData<GraphicUrl> = MutableLiveData()
    val setHeaderImage: LiveData<GraphicUrl>
        get() = mutableSetHeaderImage

    /**
     * Carries the final account input in a `ConsumableValue`; it is set only after the continue
     * checks pass.
     */
    private val mutableSendUserInput: MutableLiveData<ConsumableValue<UserInput>> = MutableLiveData()
    val sendUserInput: LiveData<ConsumableValue<UserInput>>
        get() = mutableSendUserInput

    /**
     * Shared mutable form state that every handler below reads and writes; it starts with all
     * fields null.
     */
    var additionalIbanViewState: AdditionalIbanViewState = AdditionalIbanViewState()

    /**
     * No arguments are read; the screen is filled through `setData` instead.
     */
    override fun onCreate(arguments: Bundle) {
    }

    /**
     * Only non-null fields of `iban` are applied, so earlier values stay for any that are missing.
     * The skip button shows only when `skipXS2ASupported` is exactly true, so null hides it. An
     * error message also closes the keyboard.
     */
    fun setData(iban: Iban) {
        iban.errorMessage?.let {
            mutableErrorText.value = it
            mutableCloseKeyboard.value = ConsumableValue(Unit)
        }

        mutableSkipAccountButtonIsVisible.value = iban.skipXS2ASupported == true

        iban.loginTypes?.let { mutableLoginTypes.value = it }

        iban.title?.let { mutableToolbarTitle.value = it }

        iban.bankLogo?.let { bankLogo ->
            mutableSetHeaderImage.value = bankLogo
        }
    }

    /**
     * Stores the chosen mode first, so the continue-button check below sees it. A null type is
     * logged and leaves the layout unchanged. In every case the keyboard closes and the general
     * error text is hidden.
     */
    fun onChecked(checkBoxType: CheckBoxTyp?) {
        additionalIbanViewState.checkedType = checkBoxType
        when (additionalIbanViewState.checkedType) {
            CheckBoxTyp.IBAN -> mutableCrossfadeLayouts.value = true
            CheckBoxTyp.BLZ -> mutableCrossfadeLayouts.value = false
            else -> AccountScreenUtils.logInfo(
                this,
                "AdditionalIbanViewModel.onChecked(): additionalIbanViewState.checkedType is invalid: ${additionalIbanViewState.checkedType}"
            )
        }
        mutableCloseKeyboard.value = ConsumableValue(Unit)
        mutableShowErrorText.value = false
        setStateOfContinueCta()
    }

    /**
     * When the emptiness check fails, this sets the IBAN error text and closes the keyboard.
     * Nothing here clears that text once the input becomes valid again.
     */
    fun onIbanTextChanged(s: CharSequence?) {
        additionalIbanViewState.iban = s.toString()
        if (emptyTextValidator.validate(s) !is ValidationSuccess) {
            mutableIbanErrorText.value = app.getString(R.string.empty_IBAN_error)
            mutableCloseKeyboard.value = ConsumableValue(Unit)
        }
        afterTextChanged()
    }

    /**
     * The error is reset to null as soon as the field passes the check, so it clears while the
     * user types.
     */
    fun onAccountNumberTextChanged(s: CharSequence?) {
        additionalIbanViewState.accountNumber = s.toString()
        mutableShowAccountNumberError.value = if (emptyTextValidator.validate(s) is ValidationSuccess) null else app.getString(R.string.empty_account_number_error)
        afterTextChanged()
    }

    fun onBankPostCodeTextChanged(s: CharSequence?) {
        additionalIbanViewState.blz = s.toString()
        mutableShowBankPostCodeError.value = if (emptyTextValidator.validate(s) is ValidationSuccess) null else app.getString(R.string.empty_BLZ_error)
        afterTextChanged()
    }

    fun onNoAccountAvailableClicked() {
        mutableSkipAction.value = ConsumableValue(SkipAction.NEXT)
    }

    /**
     * With no mode chosen it returns at once. `exhaustive` makes the `when` cover both enum
     * values.
     */
    fun onContinueClicked() {
        when (additionalIbanViewState.checkedType ?: return) {
            CheckBoxTyp.IBAN -> handleIbanValidation()
            CheckBoxTyp.BLZ -> handleButtonAccountNumberBlzValidation()
        }.exhaustive
    }

    /**
     * Any edit re-evaluates the button and hides the general error text.
     */
    private fun afterTextChanged() {
        setStateOfContinueCta()
        mutableShowErrorText.value = false
    }

    /**
     * Example: in BLZ mode with account number "123" and BLZ "", the button is disabled. In IBAN
     * mode, any non-empty IBAN enables it. With no mode, the state is only logged and left as it
     * was.
     */
    private fun setStateOfContinueCta() {
        when (additionalIbanViewState.checkedType) {
            CheckBoxTyp.IBAN -> mutableEnableContinueCtaState.value = additionalIbanViewState.iban?.isNotEmpty() == true
            CheckBoxTyp.BLZ -> {
                val number = additionalIbanViewState.accountNumber
                val code = additionalIbanViewState.blz
                mutableEnableContinueCtaState.value = number?.isNotEmpty() == true && code?.isNotEmpty() == true
            }
            else -> AccountScreenUtils.logInfo(
                this,
                "AdditionalIbanViewModel.setStateOfContinueCta(): additionalIbanViewState.checkedType invalid: ${additionalIbanViewState.checkedType}"
            )
        }
    }

    /**
     * If either field was never edited, it is still null and nothing happens, not even closing the
     * keyboard. Only the first invalid field is reported. If the account number fails, the BLZ
     * error is not set in the same click.
     */
    private fun handleButtonAccountNumberBlzValidation() {
        val accountNumber = additionalIbanViewState.accountNumber
        val bankCode = additionalIbanViewState.blz
        if (accountNumber != null && bankCode != null) {
            val numberResult = RequiredValidator.validateRequired(accountNumber, app.getString(R.string.empty_account_number_error))
            val codeResult = RequiredValidator.validateRequired(bankCode, app.getString(R.string.empty_BLZ_error))
            when {
                numberResult is Invalid -> mutableShowAccountNumberError.value = numberResult.errorMessage
                codeResult is Invalid -> mutableShowBankPostCodeError.value = codeResult.errorMessage
                numberResult is ValidationSuccess && codeResult is ValidationSuccess -> mutableSendUserInput.value = ConsumableValue(UserInput(accountNumber, bankCode))
            }
            mutableCloseKeyboard.value = ConsumableValue(Unit)
        }
    }

    private fun handleIbanValidation() {
        // Example: "DE12 3456" becomes "DE123456". A null IBAN stays null and goes to the
        // validator as null.
        val iban = additionalIbanViewState.iban?.replace(" ", EMPTY_STRING)
        val validateResult = RequiredValidator.validateRequired(iban, app.getString(R.string.empty_IBAN_error))
        when (validateResult) {
            is Invalid -> mutableIbanErrorText.value = validateResult.errorMessage
            // The stripped IBAN is sent paired with the loading-text string resource, not with a
            // bank code.
            ValidationSuccess -> mutableSendUserInput.value =
                ConsumableValue(
                    UserInput(
                        iban,
                        app.getString(R.string.pfm_multistep_loading_bank_iban)
                    )
                )
        }
        mutableCloseKeyboard.value = ConsumableValue(Unit)
    }

    /**
     * The two ways the user can identify the account. Null in the view state means neither has
     * been chosen yet.
     */
    enum class CheckBoxTyp {
        IBAN, BLZ
    }

    /**
     * Raw, unvalidated input. Each field is null until its handler first runs. The `var` fields
     * are changed in place rather than copied.
     */
    data class AdditionalIbanViewState(
        var checkedType: CheckBoxTyp? = null,
        var iban: String? = null,
        var accountNumber: String? = null,
        var blz: String? = null,
    )
}
