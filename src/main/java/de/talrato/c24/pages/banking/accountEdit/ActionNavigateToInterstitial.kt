/*
 * Describes the navigation action to the interstitial destination and rebuilds a Bundle from type,
 * investmentType, bankName and deepLink each time arguments is read. Unsupported argument types
 * only fail at that point.
 */
package de.talrato.c24.pages.banking.accountEdit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.InvestmentType
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import java.io.Serializable

data class ActionNavigateToInterstitial(
        val type: FinhubInterstitialType,
        val investmentType: InvestmentType,
        val bankName: String?,
        val deepLink: String?
    ) : NavDirections {
    override val actionId: Int = R.id.action_navigateToInterstitial

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type that is both is stored as
            // Parcelable. An enum, being Serializable, takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(FinhubInterstitialType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FinhubInterstitialType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
              throw UnsupportedOperationException(FinhubInterstitialType::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(InvestmentType::class.java)) {
                result.putParcelable("investmentType", this.investmentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InvestmentType::class.java)) {
                result.putSerializable("investmentType", this.investmentType as Serializable)
            } else {
              throw UnsupportedOperationException(InvestmentType::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Null strings are still put under their keys, so the keys exist in the bundle with
            // null values.
            result.putString("bankName", this.bankName)
            result.putString("deepLink", this.deepLink)
            return result
        }
}
