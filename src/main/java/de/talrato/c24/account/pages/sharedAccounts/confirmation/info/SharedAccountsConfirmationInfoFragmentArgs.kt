/*
 * Navigation arguments for the shared-accounts confirmation info screen, holding one required
 * uuid; toBundle and fromBundle convert the arguments to and from a Bundle under the key uuid.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class SharedAccountsConfirmationInfoFragmentArgs(
  public val uuid: String,
) : NavArgs {
  /** Writes the uuid under the key fromBundle reads. */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uuid", this.uuid)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SharedAccountsConfirmationInfoFragmentArgs {
      bundle.classLoader = SharedAccountsConfirmationInfoFragmentArgs::class.java.classLoader
      var _uuid : String?
      if (bundle.containsKey("uuid")) {
        _uuid = bundle.getString("uuid")
        if (_uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
        } else {
          throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
      return SharedAccountsConfirmationInfoFragmentArgs(_uuid)
    }
  }
}
