/*
 * Builds the welcome text from the current hour, the user's gender and the last name. It writes
 * the text into the view model's UI state through _uiState.update, and copy keeps the other state
 * fields. Any exception thrown while building it sets the generic text instead.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountGender
import java.util.Calendar
import kotlinx.coroutines.flow.update

// Greets the user by time of day and salutation, falling back to a generic text
class WelcomeTextUpdater(
    private val viewModel: PairedLoginViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        try {
            // Hours 4 to 9 give the morning text and 10 to 18 the noon text. Hours 0 to 3 and 19
            // to 23 give the evening text, so hour 19 is evening.
            val timeOfDayText = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                in 4 until 10 -> app.getString(R.string.login_paired_morning)

                in 10 until 19 -> app.getString(R.string.login_paired_noon)

                else -> app.getString(R.string.login_paired_evening)
            }

            val genderText =
                when (userData?.userData?.gender) {
                    AccountGender.Female -> app.getString(R.string.login_female)
                    AccountGender.Male -> app.getString(R.string.login_male)
                    // For Diverse, the first name takes the place of the salutation, so a missing
                    // first name leads to the generic text.
                    AccountGender.Diverse -> userData?.userData?.firstName
                    else -> ""
                }

            val lastName = userData?.userData?.lastName

            _uiState.update {
                // Blank counts as missing. A null gender, a null or blank last name, or the empty
                // else branch all give the unknown text.
                if (genderText.isNullOrBlank() || lastName.isNullOrBlank()) {
                    it.copy(welcomeText = app.getString(R.string.login_paired_welcome_text_unknown))
                } else {
                    it.copy(
                        welcomeText = app.getString(
                            R.string.login_paired_welcome_text,
                            timeOfDayText,
                            genderText,
                            userData?.userData?.lastName
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception, for example from a resource lookup, still leaves a welcome text set.
            _uiState.update {
                it.copy(welcomeText = app.getString(R.string.login_paired_welcome_text_unknown))
            }
        }
    }
}
