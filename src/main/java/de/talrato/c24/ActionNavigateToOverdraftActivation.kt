/*
 * Collects the account number, settings id, requestable maximum, interest rate, employment and
 * three flags into the Bundle for the overdraft activation action. All four strings are required,
 * and employment may be null but has no default. The flags default to no back button, not manual,
 * and consent needed.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountEmployment
import java.io.Serializable

data class ActionNavigateToOverdraftActivation(
    public val accountNumber: String,
    public val settingsId: String,
    public val requestableMax: String,
    public val overdraftInterestRate: String,
    public val employment: AccountEmployment?,
    public val hasBackButton: Boolean = false,
    public val isManualOverdraft: Boolean = false,
    public val consentNeeded: Boolean = true,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToOverdraftActivation

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            result.putString("settingsId", this.settingsId)
            result.putString("requestableMax", this.requestableMax)
            result.putString("overdraftInterestRate", this.overdraftInterestRate)
            // The put method depends only on whether the AccountEmployment class implements
            // Parcelable, checked first, or Serializable, so a null employment takes the same
            // path.
            if (Parcelable::class.java.isAssignableFrom(AccountEmployment::class.java)) {
                result.putParcelable("employment", this.employment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountEmployment::class.java)) {
                result.putSerializable("employment", this.employment as Serializable?)
            } else {
                // Unlike the balance alarm entry point, an unsupported class fails here on every
                // read of arguments, before any flag is written.
                throw UnsupportedOperationException(AccountEmployment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("isManualOverdraft", this.isManualOverdraft)
            result.putBoolean("consentNeeded", this.consentNeeded)
            return result
        }
}
