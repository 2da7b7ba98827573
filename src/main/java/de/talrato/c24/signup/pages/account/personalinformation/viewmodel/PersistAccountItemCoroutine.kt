/*
 * Builds an account record from the entered birth date, country and promo text, then saves it
 * while ident types are fetched at the same time. Once both finish it refreshes the user and picks
 * the next screen: the resident-permit dialog, popping back in edit mode, or the next step. All
 * data and actions go through the shared view model, and any exception is logged at info level,
 * not rethrown.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.signup.pages.account.personalinformation.data.InputtedDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PersistAccountItemCoroutine(
    private val viewModel: PersonalInformationViewModel,
    private val promoCode: CharSequence,
    private val birthDate: InputtedDate,
    private val countryCode: String
) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // first throws if no country name matches countryCode; the catch below then logs it
            // and nothing is saved.
            val country = viewModel.countries.first { it.name == countryCode }
            val customValue = promoCode.toString()
            val format = viewModel.isoDateFormat
            val dateFormat = "${birthDate.year}-${birthDate.month}-${birthDate.day}"
            // Parsing and re-formatting writes the date in isoDateFormat's own pattern, so
            // unpadded parts such as 1990-3-7 are normalised; a null parse leaves dateOfBirth
            // null.
            val date = format.parse(dateFormat)?.let { format.format(it) }

            val accountItem = AccountItem(
                dateOfBirth = date,
                nationality = country,
                placeOfBirth = customValue
            )
            val personalDataSaved: Deferred<Boolean> = scope.async {
                viewModel.signupRepository.addAccount(accountItem)
            }

            // Started before either await, so saving and the ident fetch run concurrently.
            val videoIdentStarted = scope.async {
                viewModel.identRepository.fetchIdentTypes()
            }

            val isAccountActionFinished = personalDataSaved.await()
            // The fetch result is unused, but the user refresh waits for it to finish.
            videoIdentStarted.join()
            val user = viewModel.userRepository.refreshUser()
            val isVideoIdentFlow = user?.status?.userStatusState == UserStatusState.InCreationResidentPermit

            // A false save result ends here with no dialog or navigation.
            if (isAccountActionFinished) {
                if (isVideoIdentFlow) {
                    viewModel.showResidentPermitDialog()
                } else {
                    val isInEditMode: Boolean = viewModel.editMode
                    if (isInEditMode) {
                        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
                    } else {
                        viewModel.continueToNextStep()
                    }
                }
            }
        } catch (e: Exception) {
            AccountScreenUtils.logToCrashReporting(
                viewModel,
                message =
                "Exception is thrown when calling persisAccountItem${scope::class.simpleName}", CrashReportLevel.INFO
            )
        }
    }
}
