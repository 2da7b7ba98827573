/*
 * Asks the server to delete a virtual card and returns true only when the local logical card row
 * was removed as well.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

internal suspend fun CardRepositoryImpl.deleteVirtualCard(id: Long): Boolean {
    val response = cardService.deleteCard(tokenReceiver.token, id)
    var isDeleted = true
    // A successful status with a null body still counts as a failure and leaves the stored card in
    // place.
    if (response.body() != null && response.isSuccessful) {
        // Delete successful. Delete card from DB.
        logicalCardDataDao.deleteById(id)
    } else {
        logInfo(this, "[CardRepositoryImpl] virtual card is not deleted")
        isDeleted = false
    }
    return isDeleted
}
