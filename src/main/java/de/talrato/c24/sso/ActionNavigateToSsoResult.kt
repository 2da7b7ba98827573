/*
 * Navigation action to the SSO result destination, passing the SSO feature, the entry fragment id,
 * a finishInclusive flag and two Int values for the confirmation title and the next button title.
 * Each read of arguments builds a new Bundle.
 */
package de.talrato.c24.sso

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

public data class ActionNavigateToSsoResult(
  public val ssoFeature: SsoFeatureType,
  public val entryFragmentId: Int,
  public val confirmationTitle: Int,
  public val nextButtonTitle: Int,
  public val finishInclusive: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToSsoResult

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // ssoFeature goes in as Parcelable when its type implements that interface, and as
      // Serializable otherwise; a type with neither throws UnsupportedOperationException before
      // the remaining keys are written.
      if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putParcelable("ssoFeature", this.ssoFeature as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putSerializable("ssoFeature", this.ssoFeature as Serializable)
      } else {
        throw UnsupportedOperationException(SsoFeatureType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("entryFragmentId", this.entryFragmentId)
      result.putBoolean("finishInclusive", this.finishInclusive)
      result.putInt("confirmationTitle", this.confirmationTitle)
      result.putInt("nextButtonTitle", this.nextButtonTitle)
      return result
    }
}
