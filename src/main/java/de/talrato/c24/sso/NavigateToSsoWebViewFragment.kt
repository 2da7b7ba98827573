/*
 * Navigation action to the SSO web view destination, passing the entry fragment id, the SSO
 * feature, a finishInclusive flag and a logo flag that defaults to true. Each read of arguments
 * returns a new Bundle keyed by the property names.
 */
package de.talrato.c24.sso

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

public data class NavigateToSsoWebViewFragment(
  public val entryFragmentId: Int,
  public val ssoFeature: SsoFeatureType,
  public val finishInclusive: Boolean = false,
  public val showCheck24LogoForCheck24Urls: Boolean = true,
) : NavDirections {
  public override val actionId: Int = R.id.navigateToSsoWebViewFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("entryFragmentId", this.entryFragmentId)
      result.putBoolean("finishInclusive", this.finishInclusive)
      // Parcelable is tried before Serializable for ssoFeature; a type implementing neither makes
      // the getter throw, so no Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putParcelable("ssoFeature", this.ssoFeature as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putSerializable("ssoFeature", this.ssoFeature as Serializable)
      } else {
        throw UnsupportedOperationException(SsoFeatureType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("showCheck24LogoForCheck24Urls", this.showCheck24LogoForCheck24Urls)
      return result
    }
}
