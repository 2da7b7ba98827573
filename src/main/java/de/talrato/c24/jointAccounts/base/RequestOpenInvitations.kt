/*
 * Fetches the open invitations and syncs them into the local invitation table, returning whether
 * the request succeeded.
 */
package de.talrato.c24.jointAccounts.base

class RequestOpenInvitations(
    private val repository: JointAccountCreationRepository
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.jointAccountInvitationService.requestOpenInvitations(
            token = repository.tokenReceiver.token
        )
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            val invitations = responseBody.toInvitationItems()
            repository.jointAccountInvitationDao.insertAll(invitations)
            // The keep-list is built from the very items just inserted; a 2xx without a body
            // changes nothing yet still returns true.
            repository.jointAccountInvitationDao.deleteAllNotIn(ArrayList(invitations.map { it.invitationUuid }))
        }
        return response.isSuccessful
    }
}
