/*
 * Exposes a support information data source publicly and has no methods of its own.
 */
package de.talrato.c24.base.usecases.supportinformation

import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource

class SupportInformationLoader(
    val supportInformationRepository: SupportInformationDataSource,
)
