/*
 * Prefills the personal-information fields from the record returned by fetchCurrentPromo. The
 * record's placeOfBirth goes into birthdateLiveData. Its dateOfBirth string is split into day,
 * month and year fields, and isBirthdateValid is set when a format parses it. loadingState is
 * derived from the edit mode and the prefilled value. Finally the same record, which may be null,
 * is passed on to loadCountryData.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class BirthDateParseAction(
    private val viewModel: PersonalInformationViewModel
) {
    suspend operator fun invoke() {
        val accountData = viewModel.signupRepository.fetchCurrentPromo()
        accountData?.placeOfBirth?.let {
            viewModel.birthdateLiveData.value = it
        }
        // In edit mode loadingState is always false. Otherwise it is true only while
        // birthdateLiveData is still null or empty after the step above.
        viewModel.loadingState.value = if (viewModel.editMode) false else viewModel.birthdateLiveData.value.isNullOrEmpty()
        accountData?.dateOfBirth?.let { value ->
            if (value.isNotEmpty()) {
                // The loop does not stop at the first match. Every format is tried, so a later
                // format that also parses overwrites the fields written by an earlier one.
                for (format in viewModel.dateFormats) {
                    try {
                        val birthDate = format.parse(value)
                        // For a parsed date of 7 March 1990, the dd, MM and yyyy patterns yield
                        // "07", "03" and "1990".
                        birthDate?.let { date ->
                            viewModel.residencyLiveData.value = SimpleDateFormat(
                                "dd",
                                Locale.GERMANY
                            ).format(date)
                            viewModel.nationalityLiveData.value = SimpleDateFormat(
                                "MM",
                                Locale.GERMANY
                            ).format(date)
                            viewModel.birthplaceLiveData.value = SimpleDateFormat(
                                "yyyy",
                                Locale.GERMANY
                            ).format(date)
                            viewModel.isBirthdateValid.value = true
                        }
                    } catch (e: ParseException) {
                        // A failing format is only logged. The fields and isBirthdateValid keep
                        // whatever an earlier format wrote.
                        AccountScreenUtils.logInfo(
                            viewModel,
                            "[AccountPersonalInformationViewModel] ParseException, value =$value"
                        )
                    }
                }
            }
        }
        // Runs even when the fetch returned null or the date did not parse.
        viewModel.loadCountryData(accountData)
    }
}
