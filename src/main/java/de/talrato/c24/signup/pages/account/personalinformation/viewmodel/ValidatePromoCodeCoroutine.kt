/*
 * Runs nationality validation on the given promo code as a suspend function of a scope, which it
 * ignores.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import kotlinx.coroutines.CoroutineScope

class ValidatePromoCodeCoroutine(
    private val viewModel: PersonalInformationViewModel,
    private val promoCode: CharSequence
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel.validateNationality(promoCode)
    }
}
