/*
 * Turns a navigation Bundle into RemoveInvitationBottomSheetFragmentArgs by reading uuid,
 * identifier and accountNumber as strings, in that order. It throws IllegalArgumentException at
 * the first one that is absent or null, so a bundle with no keys at all reports the missing uuid.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeInvitation

import android.os.Bundle

public object RemoveInvitationArgsFactory {

  @JvmStatic
  public fun fromBundle(bundle: Bundle): RemoveInvitationBottomSheetFragmentArgs {
    // The bundle's class loader is set to the one that loaded the args class before any value is
    // read.
    bundle.classLoader = RemoveInvitationBottomSheetFragmentArgs::class.java.classLoader
    val __uuid: String?
    if (bundle.containsKey("uuid")) {
      __uuid = bundle.getString("uuid")
      // containsKey separates a key stored with a null value from one that is absent, so each case
      // gets its own message.
      if (__uuid == null) {
        throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
    }
    val __identifier: String?
    if (bundle.containsKey("identifier")) {
      __identifier = bundle.getString("identifier")
      if (__identifier == null) {
        throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
    }
    val __accountNumber: String?
    if (bundle.containsKey("accountNumber")) {
      __accountNumber = bundle.getString("accountNumber")
      if (__accountNumber == null) {
        throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
    }
    // Positional order matches the constructor: uuid, identifier, accountNumber.
    return RemoveInvitationBottomSheetFragmentArgs(__uuid, __identifier, __accountNumber)
  }
}
