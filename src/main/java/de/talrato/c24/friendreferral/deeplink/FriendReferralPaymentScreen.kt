/*
 * Deep-link data for the friend-referral success link. It passes the caller's bundle, which
 * carries the earnings amount, on as extras and navigates through the overview action within the
 * friend-referral graph. It lists no destinations, nav options, account state or authenticated
 * intent.
 */
package de.talrato.c24.friendreferral.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class FriendReferralPaymentScreen(
    val args: Bundle?,
) : DeepLinkData {

  override val destinations: List<DeepLinkTarget> = emptyList()
  /**
   * A null args bundle gives null extras.
   */
  override val extras: Bundle? = args
  /**
   * navGraphId carries the friend-referral nav graph id and actionId the overview action id; both
   * are resource ids.
   */
  override val navGraphId: Int = R.id.nav_graph_friend_referral
  override val navOptions: NavDirections? = null
  override val accountState: AccountState? = null
  override val actionId: Int = R.id.action_navigateToFriendReferralOverview
  override val destinationId: Int? = null
  override val authenticatedIntent: Boolean = false
}
