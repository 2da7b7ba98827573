/*
 * Holds the text of a failed message rating as one value.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

data class MessageRatingError(
    val message: String,
)
