package de.talrato.c24.payment.contact.data

import coil.request.ImageRequest

/**
 * A contact book item together with the request that loads the contact's shared picture, if any.
 */
data class ContactBookItemWithImage(
    val item: ContactBookItem,
    val imageRequest: ImageRequest?,
)

/**
 * The item of this contact, with the given picture request.
 */
fun ContactBookEntity.toItemWithImage(imageRequest: ImageRequest?): ContactBookItemWithImage =
    ContactBookItemWithImage(
        item = ContactBookItem(
            phoneNumber = phoneNumber,
            phoneNumberHash = hashPhoneNumber.orEmpty(),
            iban = iban,
            name = name,
            unseenMessageCounter = unseenMessageCounter,
        ),
        imageRequest = imageRequest,
    )
