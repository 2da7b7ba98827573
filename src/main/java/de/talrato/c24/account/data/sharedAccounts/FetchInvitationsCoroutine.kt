package de.talrato.c24.account.data.sharedAccounts

/**
 * Updates the locally known invitations from the remote backend for the given account
 *
 * @param accountNumber the account to get all invitations for
 * @return true, if the fetch succeeded
 */
suspend fun SharedAccountRepositoryImpl.fetchInvitations(accountNumber: String): Boolean {
    val response = service.getSharedAccountInvitations(
        authorization = tokenProvider.getToken(),
        accountNumber = accountNumber
    )
    return if (response.isSuccessful) {
        // A successful response with a null body stores nothing but still returns true.
        response.body()?.let {
            val invitations = it.map { dto -> dto.withType(SharedAccountInvitationType.Open) }
            val invitationUuids = invitations.map { invitation -> invitation.uuid }
            // Links the account to the fetched uuids before the invitations themselves are stored.
            invitationDao.insertAllForAccount(accountNumber, ArrayList(invitationUuids))
            invitationDao.insertAll(invitations)
        }
        true
    } else {
        false
    }
}
