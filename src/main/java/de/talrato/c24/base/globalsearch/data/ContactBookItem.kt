/*
 * Represents one contact search hit, bundling display text with an optional Coil ImageRequest for
 * the picture.
 */
package de.talrato.c24.base.globalsearch.data

import coil.request.ImageRequest

/**
 * imageRequest may be null and, like every property, takes part in the generated equals and
 * hashCode.
 */
data class ContactBookItem(
    val phoneNumber: String,
    val userInitials: String,
    val userImageIconCode: String?,
    val title: String,
    val subTitle: String?,
    val imageRequest: ImageRequest?,
) : GlobalSearchItem() {

    override fun toString(): String =
        "ContactBook(phoneNumber=$phoneNumber, userInitials=$userInitials, userImageIconCode=$userImageIconCode, " +
            "title=$title, subTitle=$subTitle, imageRequest=$imageRequest)"
}
