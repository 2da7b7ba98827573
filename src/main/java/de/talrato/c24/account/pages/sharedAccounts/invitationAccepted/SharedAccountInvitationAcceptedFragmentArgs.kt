/*
 * Builds the accepted page's navigation arguments from a Bundle. Both ownerFullName and
 * accountDisplayName are required and must be non-null. fromBundle throws IllegalArgumentException
 * as soon as either check fails, so a caller gets either both strings or an exception.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted

import android.os.Bundle
import androidx.navigation.NavArgs

data class SharedAccountInvitationAcceptedFragmentArgs(
  val ownerFullName: String,
  val accountDisplayName: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SharedAccountInvitationAcceptedFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = SharedAccountInvitationAcceptedFragmentArgs::class.java.classLoader
      val __ownerFullName : String?
      if (bundle.containsKey("ownerFullName")) {
        __ownerFullName = bundle.getString("ownerFullName")
        if (__ownerFullName == null) {
          throw IllegalArgumentException("Argument \"ownerFullName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ownerFullName\" is missing and does not have an android:defaultValue")
      }
      val __accountDisplayName : String?
      if (bundle.containsKey("accountDisplayName")) {
        __accountDisplayName = bundle.getString("accountDisplayName")
        if (__accountDisplayName == null) {
          throw IllegalArgumentException("Argument \"accountDisplayName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountDisplayName\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when both strings are present and non-null.
      return SharedAccountInvitationAcceptedFragmentArgs(__ownerFullName, __accountDisplayName)
    }
  }
}
