/*
 * Carries the arguments of the overdraft activation screen: a required overdraft setting and an
 * optional back-button flag. toBundle writes both values under fixed keys, and fromBundle reads
 * them back. fromBundle sets the flag to false when it is absent and rejects a missing or null
 * setting.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

public data class ActivationFragmentArgs(
  public val overdraftSetting: OverdraftEntity,
  public val hasBackButton: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelable is called directly here, so this only compiles because OverdraftEntity is
    // Parcelable. The key must match the one fromBundle reads.
    result.putParcelable("overdraftSetting", this.overdraftSetting)
    result.putBoolean("hasBackButton", this.hasBackButton)
    return result
  }

  public override fun toString(): String =
      "IndividualOverdraftActivationFragmentArgs(overdraftSetting=$overdraftSetting, hasBackButton=$hasBackButton)"

  public companion object ArgsParser {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ActivationFragmentArgs {
      // The flag is read only when the helper reports the key as present; otherwise it stays
      // false, the same as the constructor default.
      val hasBackButton = if (MobileNumberVerificationHelpers.containsBundleKey(
              bundle, "bundle", ActivationFragmentArgs::class.java, "hasBackButton")) {
        bundle.getBoolean("hasBackButton")
      } else {
        false
      }
      if (!bundle.containsKey("overdraftSetting")) {
        throw IllegalArgumentException("Required argument \"overdraftSetting\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(OverdraftEntity::class.java) &&
          !Serializable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
        throw UnsupportedOperationException(OverdraftEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present with a null value passes the containsKey check above, so null has to
      // be rejected separately here.
      val overdraftSetting = bundle.get("overdraftSetting") as OverdraftEntity?
      if (overdraftSetting == null) {
        throw IllegalArgumentException("Argument \"overdraftSetting\" is marked as non-null but was passed a null value.")
      }
      return ActivationFragmentArgs(overdraftSetting, hasBackButton)
    }
  }
}
