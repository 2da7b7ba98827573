/*
 * Wraps the repository so invoke() returns its observeContacts() result; each call asks the
 * repository anew.
 */
package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Observes the stored promoted articles.
 */
class HelpCenterLinkUseCase(
    val helpCenterRepository: HelpCenterRepository,
) {
    operator fun invoke() = helpCenterRepository.observeContacts()
}
