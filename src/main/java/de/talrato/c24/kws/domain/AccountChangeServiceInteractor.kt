/*
 * Groups account change operations over the C24 KWS process repository, legal messaging and start
 * page onboarding.
 */
package de.talrato.c24.kws.domain

import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity
import de.talrato.c24.kws.data.repository.AccountChangeRepository

class AccountChangeServiceInteractor(
    private val accountChangeServiceC24KWSRepository: AccountChangeRepository,
    val pdfRepository: PdfDataSource,
    private val legalCommunicationRepository: LegalCommunicationRepository,
    private val startPageRepository: StartPageOnboardingRepository
) {

    /** The C24 KWS process repository, for callers that observe the stored processes. */
    val c24KwsRepository: AccountChangeRepository get() = accountChangeServiceC24KWSRepository

    suspend fun prepareAccountChange(): List<AccountChangeC24KWSProcessEntity> {
        // Pending changes are cancelled first, and only after that finishes does saveChanges run
        // and supply the returned process list.
        accountChangeServiceC24KWSRepository.cancelChanges()
        return accountChangeServiceC24KWSRepository.saveChanges()
    }

    /**
     * Sends the legal message with its flag set to true and returns the repository's result. The
     * account change onboarding is marked shown only when that result is true, so a false leaves
     * start page state untouched.
     */
    suspend fun markOnboardingIfEnabled(onboardingName: String, screenType: String, version: String): Boolean =
        legalCommunicationRepository.sendLegalMessage(onboardingName, screenType, version, true).also {
            if (it) {
                startPageRepository.markOnboardingShown(StartPageOnboardingEntityType.AccountChangeService)
            }
        }
}
