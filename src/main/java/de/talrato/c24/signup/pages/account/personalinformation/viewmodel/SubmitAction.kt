/*
 * Validates the nationality, place-of-birth and birthdate inputs. Only when all three pass does it
 * run PersistAccountItemCoroutine on the io dispatcher from schedulerProvider. submitInProgress
 * stays true for the whole call and is reset in finally, even if a validator or the persisting
 * step throws.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.account.personalinformation.data.InputtedDate

class SubmitAction(
    private val viewModel: PersonalInformationViewModel,
    private val value: String,
    private val otherValue: String,
    private val address: InputtedDate
) {
    suspend operator fun invoke() {
        try {
            viewModel.submitInProgress.value = true
            val validateNationality = viewModel.validateNationality(value)
            val validatePlaceOfBirth = viewModel.validatePlaceOfBirth(otherValue)
            // All three validators run before the check, so a failing one does not skip the
            // others.
            val validateBirthdate = viewModel.validateBirthdate(address)
            if (validateNationality && validatePlaceOfBirth && validateBirthdate) {
                // The constructor arguments are passed on in a different order: otherValue,
                // address, then value.
                CoroutineUtils.withDispatcher(viewModel.schedulerProvider.io()) { PersistAccountItemCoroutine(viewModel, otherValue, address, value)(this) }
            }
        } finally {
            viewModel.submitInProgress.value = false
        }
    }
}
