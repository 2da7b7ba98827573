/*
 * Holds the uuid and inviterName navigation arguments for the date-of-birth reply step, and
 * rebuilds them from a Bundle.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth

import android.os.Bundle
import androidx.navigation.NavArgs

public data class JointAccountInvitationReplyDateOfBirthFragmentArgs(
  public val uuid: String,
  public val inviterName: String,
) : NavArgs {
  override fun toString(): String =
      "JointAccountInvitationReplyDateOfBirthFragmentArgs(uuid=$uuid, inviterName=$inviterName)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): JointAccountInvitationReplyDateOfBirthFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(JointAccountInvitationReplyDateOfBirthFragmentArgs::class.java.classLoader)
      // Each key is first checked for presence and then for null; a missing key and a null value
      // raise IllegalArgumentException with different messages.
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      val __inviterName : String?
      if (bundle.containsKey("inviterName")) {
        __inviterName = bundle.getString("inviterName")
        if (__inviterName == null) {
          throw IllegalArgumentException("Argument \"inviterName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviterName\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both values are present and non-null.
      return JointAccountInvitationReplyDateOfBirthFragmentArgs(__uuid, __inviterName)
    }
  }
}
