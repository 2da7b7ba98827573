/*
 * Looks up a contact through the repository and wraps it with an optional image request. A phone
 * number takes precedence: deleteContact(phoneNumber) supplies the contact. Only when the phone
 * number is null is updateContactName(payload) used. With both null, the result is null.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.data.toItemWithImage

class ContactImageUseCase(
    private val contactRepository: ContactRepository,
    private val getSharedUserImageRequestUseCase: ProfilePictureSharingUseCase,
) {
    suspend fun getContactImageRequest(phoneNumber: String? = null, payload: String? = null): ContactBookItemWithImage? {
        val contact = if (phoneNumber != null) {
            contactRepository.deleteContact(phoneNumber)
        } else {
            payload?.let { contactRepository.updateContactName(it) }
        }
        // The image request is null when the contact has no image or no image name.
        return contact?.toItemWithImage(
            contact.contactImage?.imageName?.let { pictureName ->
                getSharedUserImageRequestUseCase.buildImageRequest(pictureName)
            },
        )
    }
}
