/*
 * Posts a new card label and, on success, writes it to both the logical and physical card tables
 * under the same id. A blank label is stored as null.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.PostCardLabelRequest

internal suspend fun CardRepositoryImpl.postCardLabel(
    id: Long,
    label: String,
): Boolean {
    val response =
        cardService.postCardLabel(tokenReceiver.token, id, PostCardLabelRequest(label))
    if (response.isSuccessful) {
        // update label in DB if successful
        logicalCardDataDao.updateLabel(id, label.ifBlank { null })
        physicalCardDataDao.updateLabel(id, label.ifBlank { null })
    }
    return response.isSuccessful
}
