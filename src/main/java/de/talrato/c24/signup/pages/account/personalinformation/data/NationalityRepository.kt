/*
 * Fetches a suggested nationality by calling the service with the current token inside
 * CoroutineUtils.withDispatcher on the default dispatcher. It returns the body's nationality after
 * nullIfBlank.
 */
package de.talrato.c24.signup.pages.account.personalinformation.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class NationalityRepository(
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val nationalityService: NationalityService
) : CountryService {

    override suspend fun fetchCountries(): String? = CoroutineUtils.withDispatcher(schedulerProvider.defaultDispatcher) {
        val response = nationalityService.getSuggestions(tokenReceiver.getToken())
        val isSuccessful = response.isSuccessful
        val nationality = response.body()?.nationality?.nullIfBlank()
        // A body value is discarded unless the response reports success, so a failed call always
        // yields null.
        if (isSuccessful) nationality else null
    }
}
