/*
 * Holds the navigation arguments of the account bottom sheet and rebuilds them from a Bundle.
 * fromBundle reads type, name and identifier as required non-null values, in that order, and iban
 * as optional. The first missing or null required argument is the one reported in the
 * IllegalArgumentException.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import kotlin.jvm.JvmStatic

data class AccountBottomSheetFragmentArgs(
  val type: AccountBottomSheetType,
  val name: String,
  val identifier: String,
  val iban: String? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountBottomSheetFragmentArgs {
      // Set before any read so the Serializable enum class can be resolved when the bundle is
      // unparcelled.
      bundle.classLoader = AccountBottomSheetFragmentArgs::class.java.classLoader
      val __type : AccountBottomSheetType?
      if (bundle.containsKey("type")) {
        // The enum is stored as Serializable. The typed getSerializable overload exists only from API 33. Older versions fall back to
        // the deprecated untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          __type = bundle.getSerializable("type", AccountBottomSheetType::class.java)
        } else {
          // Cast to a nullable type so a stored null reaches the null check below instead of
          // failing here.
          @Suppress("DEPRECATION") val legacyParcelable = bundle.getSerializable("type") as AccountBottomSheetType?
          __type = legacyParcelable
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle holding type and name but no identifier throws the identifier
      // message.
      val __identifier : String?
      if (bundle.containsKey("identifier")) {
        __identifier = bundle.getString("identifier")
        if (__identifier == null) {
          throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
      }
      // A missing key and a stored null both give a null iban, so this argument never throws.
      val __iban : String?
      if (bundle.containsKey("iban")) {
        __iban = bundle.getString("iban")
      } else {
        __iban = null
      }
      return AccountBottomSheetFragmentArgs(__type, __name, __identifier, __iban)
    }
  }
}
