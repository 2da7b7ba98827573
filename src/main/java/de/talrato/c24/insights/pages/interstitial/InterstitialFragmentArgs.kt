/*
 * Rebuilds the interstitial screen's navigation arguments from a Bundle and rejects any bundle
 * that lacks one of the four keys. type and investmentType must also hold non-null values, while
 * bankName and deepLink may be stored as null.
 */
package de.talrato.c24.insights.pages.interstitial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.account.InvestmentType
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import java.io.Serializable

data class InterstitialFragmentArgs(
  val type: FinhubInterstitialType,
  val investmentType: InvestmentType,
  val bankName: String?,
  val deepLink: String?
) : NavArgs {

  public companion object {
    @JvmStatic
    @SuppressWarnings("deprecation")
    public fun fromBundle(bundle: Bundle): InterstitialFragmentArgs {
      // Set first so that Parcelable values in the bundle are unmarshalled with this module's
      // class loader.
      bundle.classLoader = InterstitialFragmentArgs::class.java.classLoader
      val __investmentType : InvestmentType?
      val __type : FinhubInterstitialType?
      if (bundle.containsKey("type")) {
        // The check is on the declared class, not the stored value, so for a given type it either
        // always passes or always throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FinhubInterstitialType::class.java) ||
            Serializable::class.java.isAssignableFrom(FinhubInterstitialType::class.java)) {
          // bundle.get is deprecated, hence the suppression above; the cast throws
          // ClassCastException when the key holds a value of another type.
          __type = bundle.get("type") as FinhubInterstitialType?
          if (__type == null) {
            throw IllegalArgumentException(
                "Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FinhubInterstitialType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }

      if (bundle.containsKey("investmentType")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentType::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentType::class.java)) {
          __investmentType = bundle.get("investmentType") as InvestmentType?
          if (__investmentType == null) {
            throw IllegalArgumentException(
                "Argument \"investmentType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(InvestmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"investmentType\" is missing and does not have an android:defaultValue")
      }

      val __bankName : String?
      if (bundle.containsKey("bankName")) {
        // Keys that are present but null are accepted: a bundle with bankName mapped to null
        // yields a null bankName, while a bundle without the key throws.
        __bankName = bundle.getString("bankName")
      } else {
        throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
      }

      val __deepLink : String?
      if (bundle.containsKey("deepLink")) {
        __deepLink = bundle.getString("deepLink")
      } else {
        throw IllegalArgumentException("Required argument \"deepLink\" is missing and does not have an android:defaultValue")
      }

      return InterstitialFragmentArgs(__type, __investmentType, __bankName, __deepLink)
    }
  }
}
