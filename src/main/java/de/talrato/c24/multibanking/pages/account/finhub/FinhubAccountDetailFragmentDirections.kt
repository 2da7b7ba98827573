/*
 * Describes the navigation action from the account detail screen to the interstitial. The
 * companion factory wraps four values in an ActionNavigateToInterstitial whose actionId names the
 * navigation resource. Its arguments getter builds a new Bundle on every read. The two typed
 * values are stored as Parcelable or Serializable, chosen by a runtime class check, and the two
 * nullable strings are stored as they are.
 */
package de.talrato.c24.multibanking.pages.account.finhub

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.talrato.c24.base.data.account.InvestmentType
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import de.talrato.c24.multibanking.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point; the outer class
 * itself holds no state.
 */
class FinhubAccountDetailFragmentDirections private constructor() {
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
                // Parcelable is checked first, so a type implementing both is stored as
                // Parcelable. An enum falls to the Serializable branch because every Java enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(FinhubInterstitialType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FinhubInterstitialType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // This fails only when the arguments are read, not when the action is created.
                    throw UnsupportedOperationException(FinhubInterstitialType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(InvestmentType::class.java)) {
                    result.putParcelable("investmentType", this.investmentType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InvestmentType::class.java)) {
                    result.putSerializable("investmentType", this.investmentType as Serializable)
                } else {
                    throw UnsupportedOperationException(InvestmentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null bankName or deepLink is still put under its key, so the receiving side
                // sees the key with a null value.
                result.putString("bankName", this.bankName)
                result.putString("deepLink", this.deepLink)
                return result
            }
    }

    companion object {
        fun actionNavigateToInterstitial(
            type: FinhubInterstitialType,
            investmentType: InvestmentType,
            bankName: String?,
            deepLink: String?
        ): NavDirections {
            // The return type widens to NavDirections, so callers see only actionId and arguments.
            return FinhubAccountDetailFragmentDirections.ActionNavigateToInterstitial(
                type,
                investmentType,
                bankName,
                deepLink
            )
        }
    }
}
