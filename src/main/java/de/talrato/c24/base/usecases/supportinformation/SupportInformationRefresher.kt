/*
 * Refreshes support information through the data source, always passing false as the refresh
 * argument.
 */
package de.talrato.c24.base.usecases.supportinformation

import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource

class SupportInformationRefresher(
    val supportInformationRepository: SupportInformationDataSource,
) {
    suspend fun refresh() = supportInformationRepository.refresh(false)
}
