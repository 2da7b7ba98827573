package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource

/**
 * Observes the support information, of which callers read the active flag.
 */
class SupportInformationUseCase(
    val repository: SupportInformationDataSource,
)
