/*
 * Navigation action to the SSO login destination, carrying the entry fragment id, the SSO feature,
 * a finishInclusive flag and the login type. Each read of arguments builds a fresh Bundle under
 * fixed string keys. The two type-valued arguments go in as Parcelable or Serializable, depending
 * on which interface their type implements.
 */
package de.talrato.c24.sso

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import java.io.Serializable

public data class ActionNavigateToSsoLogin(
  public val entryFragmentId: Int,
  public val ssoFeature: SsoFeatureType,
  public val finishInclusive: Boolean = false,
  public val ssoLoginType: SsoLoginType = SsoLoginType.Email,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToSsoLogin

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("entryFragmentId", this.entryFragmentId)
      result.putBoolean("finishInclusive", this.finishInclusive)
      // Parcelable is checked first, so a type implementing both interfaces is written with
      // putParcelable; a type with neither makes this getter throw.
      if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putParcelable("ssoFeature", this.ssoFeature as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putSerializable("ssoFeature", this.ssoFeature as Serializable)
      } else {
        throw UnsupportedOperationException(SsoFeatureType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike ssoFeature, there is no throwing else branch here: a type with neither interface
      // leaves ssoLoginType out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(SsoLoginType::class.java)) {
        result.putParcelable("ssoLoginType", this.ssoLoginType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SsoLoginType::class.java)) {
        result.putSerializable("ssoLoginType", this.ssoLoginType as Serializable)
      }
      return result
    }
}
