/*
 * Chooses the single start page item to show by checking start page hints, then legal messages,
 * then release notes, and falls back to StartPageReadyState. Fetched hints are kept in
 * hintsInformation and fetched release notes in releaseNotesInfo.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.StartPageHintsHandler
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.StartPageHintsInformation
import de.talrato.c24.platform.releasenotes.data.ReleaseNotesDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StartPageHintsProvider(
    val legalCommunicationRepository: LegalCommunicationRepository,
    val startPageHintsRepository: StartPageHintsHandler,
    val releaseNotesRepository: ReleaseNotesDataSource
) : KoinComponent {

    private var releaseNotesInfo: ReleaseNotesInfo? = null
    var hintsInformation: StartPageHintsInformation? = null

    suspend fun resolveStartPageHint(onboardingFinished: Boolean): StartPageItem? {
        // The let returns Unit after storing, so hintsUpdated is non-null only when the repository
        // returned hints. A null result leaves the earlier hintsInformation in place.
        val hintsUpdated = startPageHintsRepository.getHintsInformation()?.let {
            hintsInformation = it
        }
        if (hintsUpdated != null && onboardingFinished.not()) {
            return hintsInformation?.let { StartPageHintItem(it) } ?: StartPageReadyState
        }

        // syncLegalMessages runs only when no unread messages are found. Without given consent the
        // check falls through to release notes.
        if (legalCommunicationRepository.hasUnreadLegalMessages() ||
            legalCommunicationRepository.syncLegalMessages() != null
        ) {
            if (legalCommunicationRepository.isLegalConsentGiven()) {
                return StartPageIdleState
            }
        }

        val appConfig = get<AppConfigRepository>()
        if (appConfig.isFeatureVisible(FeatureEnum.ReleaseNotes) ||
            appConfig.isFeatureBlocked(FeatureEnum.ReleaseNotes)
        ) {
            return StartPageReadyState
        }

        // Release notes are fetched only when the feature is neither visible nor blocked. A null
        // result gives StartPageReadyState.
        return (releaseNotesRepository.fetchReleaseNotes() as ReleaseNotesInfo?)
            ?.let {
                this.releaseNotesInfo = it
                ReleaseNotesItem(it)
            } ?: StartPageReadyState
    }
}
