/*
 * Checks a new PIN in a fixed order: empty, length, distinct characters, digits only, blacklist,
 * then the user's date of birth. The first check that fails returns its Invalid text. The date of
 * birth is read once from the user repository's data flow, blocking the calling thread, and is
 * then cached in dateOfBirth, which callers may also set beforehand.
 */
package de.talrato.c24.base.util.validation

import android.text.TextUtils
import de.c24.bankapp.R
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Validates a new PIN
 *
 * Requirements:
 * * must consist of exactly 4 digits
 * * must not have less than 3 different digits
 * * must not equal the user's date of birth in the following numeric formats:
 * *  DDMM
 * *  MMYY
 * *  YYYY (Year of Birth)
 *
 * Following blacklisted PINs are not allowed:
 * * 0123
 * * 1234
 * * 2345
 * * 3456
 * * 4567
 * * 5678
 * * 6789
 * * 7890
 * * 0987
 * * 9876
 * * 8765
 * * 7654
 * * 6543
 * * 5432
 * * 4321
 * * 3210
 */
class PinValidator(
    private val textProvider: PluralStringResources,
    private val getUserDataUseCase: ObserveUserUseCase,
) : TextValidator {

    /**
     * For example, "1121" has 2 distinct characters and is rejected, while "1123" has 3 and passes
     * this check.
     */
    private val minDistinctCharCount = 3
    private val blackList = listOf(
        "0123", "1234", "2345", "3456", "4567", "5678", "6789", "7890",
        "0987", "9876", "8765", "7654", "6543", "5432", "4321", "3210"
    )

    /**
     * Cached across calls and only loaded while it is still null, so a value set from outside is
     * used without reading the repository.
     */
    var dateOfBirth: String? = null

    override fun validate(value: CharSequence?): ValidationResult {
        if (value.isNullOrBlank()) return Invalid(errorMessage = textProvider.getString(R.string.sign_up_enter_pin_error_empty))

        val distinctCharCount = value.toString().toCharArray().toSet().count()
        // Any length other than exactly 4 reuses the empty-PIN error text.
        if (value.isBlank() || value.isNotBlank() && (value.length < 4 || value.length > 4)) {
            return Invalid(errorMessage = textProvider.getString(R.string.sign_up_enter_pin_error_empty))
        } else if (distinctCharCount < minDistinctCharCount) {
            // The distinct check runs before the digit check, so "aaab" gets the distinct-count
            // error rather than the digits-only error.
            return Invalid(errorMessage = textProvider.getString(R.string.multiple_enter_pin_error_min_distinct_char_count))
        } else if (!TextUtils.isDigitsOnly(value)) {
            return Invalid(errorMessage = textProvider.getString(R.string.multiple_enter_pin_error_only_digits))
        } else if (blackList.contains(value)) {
            return Invalid(errorMessage = textProvider.getString(R.string.multiple_enter_pin_error_black_list))
        } else {
            // Blocks until the flow's first emission. If that holds no user data, the value stays
            // null and is requested again on the next call.
            runBlocking {
                if (dateOfBirth == null) dateOfBirth = getUserDataUseCase.userRepository.userDataFlow().first()?.userData?.dateOfBirth
            }
            // With no known date of birth, the date check is skipped and the PIN passes.
            dateOfBirth?.let {
                val day: String
                val month: String
                val year: String
                // Dotted dates are read as day.month.year, and all others as year-month-day. For
                // example, "07.03.1985" gives day "07", month "03" and year "1985".
                if (it.contains(".")) {
                    val dob = it.split(".")
                    year = dob[2]
                    month = dob[1]
                    day = dob[0]
                } else {
                    val dob = it.split("-")
                    year = dob[0]
                    month = dob[1]
                    day = dob[2]
                }
                // Takes the last two digits of a four-character year: "1985" becomes "85".
                val dateOfBirthInShortFormat = year.substring(2, 4)
                // For 07.03.1985 this rejects "0703", "0385" and "1985".
                if (day+month == value
                    || month+dateOfBirthInShortFormat == value
                    || year == value
                ) return Invalid(errorMessage = textProvider.getString(R.string.sign_up_enter_pin_error_date_of_birth))
            }
        }
        return ValidationSuccess
    }
}
