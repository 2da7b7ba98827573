package de.talrato.c24.util.deeplink

import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.usecases.ContactRepositoryAccessor
import org.koin.core.component.get

/**
 * True when the user switched the contact book on; the deep link resolver injects this check as
 * isContactBookActivatedUseCase.
 */
operator fun ContactRepositoryAccessor.invoke(): Boolean = get<ContactRepository>().isContactBookEnabled()
