/*
 * Holds the three required string arguments of the remove-invitation bottom sheet; fromBundle
 * hands all parsing and validation to RemoveInvitationArgsFactory.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeInvitation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class RemoveInvitationBottomSheetFragmentArgs(
  public val uuid: String,
  public val identifier: String,
  public val accountNumber: String,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RemoveInvitationBottomSheetFragmentArgs = RemoveInvitationArgsFactory.fromBundle(bundle)
  }
}
