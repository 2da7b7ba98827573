/*
 * Validates a chosen pin and its confirmation for subclasses, which decide in onFirstPinFilled and
 * submitPins what follows. Each failing check writes a localized message into pinError or
 * pinConfirmationError and returns false, so the UI can show the message while the caller branches
 * on the result. onCreate fills birthDate asynchronously from the repository, and validatePin
 * reads it, so birth-date rejections apply only after that refresh has finished.
 */
package de.talrato.c24.security.pages.generic.multiplePin.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel
import kotlinx.coroutines.launch

/**
 * Shared validation logic for pages where the user chooses a pin and confirms it.
 */
abstract class MultiplePinViewModel(
    app: Application,
    val userRepository: AccountRepository,
    val navigationDelegate: AppNavigator,
) : NavigationViewModel(app) {

    /**
     * Stays null until the refresh in onCreate returns a date of birth; while null, validatePin
     * skips the birth-date checks.
     */
    var birthDate: String? = null

    companion object {
        /**
         * Ascending and descending runs of four consecutive digits, compared against the whole pin
         * by exact string match.
         */
        val blacklistedPins = listOf(
            "0123",
            "1234",
            "2345",
            "3456",
            "4567",
            "5678",
            "6789",
            "7890",
            "0987",
            "9876",
            "8765",
            "7654",
            "6543",
            "5432",
            "4321",
            "3210",
        )
    }

    final override var trackingScreen: String = "signUpPin2"

    val pinError: MutableLiveData<String> = MutableLiveData()
    val pinConfirmationError: MutableLiveData<String> = MutableLiveData()
    val pinFieldsCleared: MutableLiveData<String> = MutableLiveData()
    val secondPinFocused: MutableLiveData<String> = MutableLiveData()
    val firstPinFocused: MutableLiveData<String> = MutableLiveData()
    val pinInputEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val emptyPinErrorRes = R.string.sign_up_enter_pin_error_empty
    val emptyConfirmationErrorRes = R.string.sign_up_confirm_pin_error_empty

    /**
     * The launch does not block, so a validation that runs before the refresh completes still sees
     * the old birthDate.
     */
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        viewModelScope.launch {
            // The value is assigned only when every step of the chain is non-null, so a missing
            // date keeps the previous value.
            userRepository.refreshUser()?.userData?.dateOfBirth?.let { birthDate = it }
        }
    }

    /**
     * Called by the UI when the first pin field is filled.
     * Returns true if the pin can be entered in the second field.
     */
    abstract fun onFirstPinFilled(pinCode: CharSequence?): Boolean

    /**
     * Gives the ViewModel a possibility to check whether the pins have been validated
     * or not which triggers different actions based on the implementation.
     */
    abstract fun submitPins(pinCode: CharSequence?, pinConfirmationCode: CharSequence?): Boolean

    fun validatePin(pinCode: String): Boolean {
        birthDate
            ?.run {
                // dates come either as day.month.year or as year-month-day
                val hasDelimiter = this.contains(".")
                val splittedDate = this.split(if (hasDelimiter) "." else "-")
                val isYearFirst = !hasDelimiter
                val fullYear = splittedDate[if (isYearFirst) 0 else 2]
                val year = fullYear.substring(2, 4)
                // The month sits at index 1 in both formats, so the same index is used for each.
                val mouth = splittedDate[if (isYearFirst) 1 else 1]
                val day = splittedDate[if (isYearFirst) 2 else 0]
                // For "24.12.1985" this yields "2412", "1285" and "1985"; "1985-12-24" gives the
                // same set.
                val invalidPins = setOf(
                    "$day$mouth",
                    "$mouth$year",
                    fullYear,
                )
                // A match returns early, so the pattern and blacklist checks below are not
                // reached.
                if (invalidPins.contains(pinCode)) {
                    pinError.value = app.getString(R.string.sign_up_enter_pin_error_date_of_birth)
                    return false
                }
            }

        // Counts distinct characters, so "1121" gives 2.
        val uniqueCharacters = pinCode.toCharArray().toSet().size

        // The first branch is taken only for a non-blank pin of exactly four characters; any other
        // length gets the empty-pin message.
        return when {
            pinCode.isNotBlank() &&
                pinCode.length >= 4 &&
                pinCode.length <= 4 -> when {
                // Runs before the digits check, so "aab1" is reported as too few distinct
                // characters rather than as containing non-digits.
                uniqueCharacters < 3 -> {
                    pinError.value = app.getString(R.string.multiple_enter_pin_error_min_distinct_char_count)
                    false
                }
                !TextUtils.isDigitsOnly(pinCode) -> {
                    pinError.value = app.getString(R.string.multiple_enter_pin_error_only_digits)
                    false
                }
                !blacklistedPins.contains(pinCode) -> true
                else -> {
                    pinError.value = app.getString(R.string.multiple_enter_pin_error_black_list)
                    false
                }
            }

            else -> {
                pinError.value = app.getString(emptyPinErrorRes)
                false
            }
        }
    }

    fun validatePinConfirmation(
        pinConfirmationCode: CharSequence,
        pinCode: String,
    ): Boolean {
        // The confirmation must be exactly four characters, then both values must be digits only,
        // and only then are they compared as strings.
        return when {
            pinConfirmationCode.isBlank() ||
                pinConfirmationCode.length < 4 ||
                pinConfirmationCode.length > 4 -> {
                pinConfirmationError.value = app.getString(emptyConfirmationErrorRes)
                false
            }
            TextUtils.isDigitsOnly(pinCode) &&
                TextUtils.isDigitsOnly(pinConfirmationCode) -> if (pinCode.toString() != pinConfirmationCode.toString()) {
                pinConfirmationError.value = app.getString(R.string.sign_up_confirm_pin_error_not_matching)
                false
            } else {
                true
            }
            else -> {
                // Reached when either the pin or the confirmation contains a non-digit, but the
                // message is always shown on the confirmation field.
                pinConfirmationError.value = app.getString(R.string.multiple_enter_pin_error_only_digits)
                false
            }
        }
    }

    fun checkNotStartingWithZero(pinCode: String): Boolean {
        return when {
            // This check reports through pinError, the same field used by validatePin.
            pinCode.startsWith("0") -> {
                pinError.value = app.getString(R.string.sign_up_pin_starts_with_zero_error)
                false
            }
            else -> true
        }
    }
}
