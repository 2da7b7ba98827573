/*
 * Fetches the friend-referral plan and its invitation from the service. Each call switches to the
 * default dispatcher and reads a fresh token from the provider.
 */
package de.talrato.c24.friendreferral.data

import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

class FriendReferralRepositoryImpl(
  private val tokenReceiver: TokenProvider,
  private val schedulerProvider: CoroutineDispatchers,
  private val friendReferralService: FriendReferralService,
) : FriendReferralRepository {

  /**
   * Returns the body without checking the status code, so a failed request shows up here only as
   * null.
   */
  override suspend fun getCurrentPlan(): FriendReferralCurrentPlanDto? {
    return withContext(schedulerProvider.getDefaultDispatcher()) {
      return@withContext friendReferralService.getFriendReferralCurrentPlan(tokenReceiver.getToken()).body()
    }
  }

  override suspend fun inviteFriends(): FriendReferralCurrentPlanInvitationDto? {
    return withContext(schedulerProvider.getDefaultDispatcher()) {
      val response = friendReferralService.getFriendReferralCurrentPlanInvitation(tokenReceiver.getToken())
      // Only status 400 becomes FriendReferralException; any other status returns the body, which
      // Retrofit leaves null on unsuccessful responses.
      if (response.code() == 400) {
        throw FriendReferralException()
      } else {
        return@withContext response.body()
      }
    }
  }
}
