package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource

/**
 * Observes the support information, of which callers read the phone number.
 */
class SupportInformationStateUseCase(
    val repository: SupportInformationDataSource,
)
