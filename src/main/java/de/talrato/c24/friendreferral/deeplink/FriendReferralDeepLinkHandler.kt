/*
 * Maps friend-referral deep links to navigation data by matching path fragments in the URI with
 * its query removed. parse reports whether any known fragment occurs and always requires login.
 * resolve picks the payment screen or the overview, or maintenance data when app config blocks the
 * feature. resolveId names the fragment that matched.
 */
package de.talrato.c24.friendreferral.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteFriendsArgs

class FriendReferralDeepLinkHandler(
    private val appConfigHolder: AppConfigRepository,
) : DeepLinkResolver {

  /**
   * first throws if no fragment matches. RootPath comes first in the list and is contained in
   * every success URI, so a success link also resolves to the RootPath id.
   */
  override fun resolveId(deepLinkUri: Uri): String {
    val location = deepLinkUri.uriWithoutQuery()
    return paths.first {
      location.contains(it)
    }
  }

  override suspend fun resolve(context: Context, uri: Uri, isAuthenticated: Boolean): DeepLinkData? {
    val location = uri.uriWithoutQuery()

    // The success check must come before the root check, because ".../friendReferral/success/25"
    // contains both fragments and would otherwise open the overview.
    return when {
      location.contains(PaymentScreenPath) -> {
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.FriendReferral)) {
          buildMaintenanceDeeplink(
            appConfigRepository = appConfigHolder,
            context = context,
            feature = FeatureEnum.FriendReferral,
          )
        } else {
          // The earnings amount is the last path segment of the deep link.
          val uriString = location
          // Works on the URI string without its query. For example,
          // ".../friendReferral/success/25" gives "25", and a trailing slash gives an empty
          // amount.
          val lastSlashIndex = uriString.lastIndexOf("/")
          val amount = if (lastSlashIndex == -1) {
            uriString
          } else {
            uriString.substring(lastSlashIndex + 1, uriString.length)
          }

          val args = FriendReferralInviteFriendsArgs(earningsAmount = amount)
          // The amount is stored under the same name as the args property; an empty amount is
          // stored as an empty string, not left out.
          val bundle = Bundle().also { bundle ->
            bundle.putString("earningsAmount", args.earningsAmount)
          }

          FriendReferralPaymentScreen(bundle)
        }
      }

      location.contains(RootPath) -> {
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.FriendReferral)) {
          buildMaintenanceDeeplink(
            appConfigRepository = appConfigHolder,
            context = context,
            feature = FeatureEnum.FriendReferral,
          )
        } else {
          FriendReferralOverviewDeeplink()
        }
      }

      else -> null
    }
  }

  override fun parse(deepLinkUri: Uri): CanHandleResult {
    return CanHandleResult(
      canHandle = paths.any {
        deepLinkUri.uriWithoutQuery().contains(it)
      },
      needsLogin = true,
    )
  }

  companion object {

    /**
     * Fragments are matched with contains, so they may appear anywhere in the URI, not only at its
     * start.
     */
    private const val PaymentScreenPath = "/friendReferral/success/"
    private const val RootPath = "/friendReferral/"

    private val paths = listOf(
      RootPath,
      PaymentScreenPath,
    )
  }
}
