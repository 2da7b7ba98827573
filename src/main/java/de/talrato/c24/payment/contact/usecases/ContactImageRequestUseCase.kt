/*
 * Groups a contact repository and a profile picture sharing use case as one dependency holder.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import de.talrato.c24.payment.contact.data.ContactRepository

class ContactImageRequestUseCase(
    val contactRepository: ContactRepository,
    val getSharedUserImageRequestUseCase: ProfilePictureSharingUseCase,
)
