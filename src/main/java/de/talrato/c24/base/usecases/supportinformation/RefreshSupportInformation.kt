package de.talrato.c24.base.usecases.supportinformation

import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource

/**
 * Refreshes the stored support information without forcing it, as [SupportInformationRefresher.refresh] does.
 */
suspend fun refreshSupportInformation(supportInformationRepository: SupportInformationDataSource) =
    supportInformationRepository.refresh(false)
