package de.talrato.c24.account.data.sharedAccounts

/**
 * Updates the locally known confirmations from the remote backend
 *
 * @return the fetched confirmations, or null if they could not be fetched
 */
suspend fun SharedAccountRepositoryImpl.fetchConfirmations(): List<SharedAccountInvitationEntity>? {
    val response = service.getMySharedAccountConfirmations(tokenProvider.getToken())
    val confirmations = response.body()
    // A null body counts as failure here, unlike in fetchInvitations.
    return if (response.isSuccessful && confirmations != null) {
        val entities = confirmations.map { it.withType(SharedAccountInvitationType.NotConfirmed) }
        val ids = entities.map { it.uuid }
        invitationDao.insertAll(entities)
        invitationDao.deleteByTypeExcept(SharedAccountInvitationType.NotConfirmed, ids)
        // Called with every fetched uuid, also when the list is empty.
        notificationDao.updateGroups(
            "shared_invitation_accepted",
            ids
        )
        entities
    } else null
}
