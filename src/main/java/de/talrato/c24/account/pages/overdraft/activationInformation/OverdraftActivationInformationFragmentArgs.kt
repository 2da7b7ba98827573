/*
 * Converts the activation-information screen's arguments to and from a Bundle. toBundle writes
 * every property under its own name, and fromBundle reads the same keys back. fromBundle fails
 * with IllegalArgumentException when a required string is absent or null, and uses the constructor
 * defaults for the three booleans when their keys are missing.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.AccountEmployment

public data class OverdraftActivationInformationFragmentArgs(
    public val accountNumber: String,
    public val settingsId: String,
    public val requestableMax: String,
    public val overdraftInterestRate: String,
    public val employment: AccountEmployment?,
    public val consentNeeded: Boolean = true,
    public val hasBackButton: Boolean = false,
    public val isManualOverdraft: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read in fromBundle; employment is read back as Serializable.
    result.putString("accountNumber", this.accountNumber)
    result.putString("settingsId", this.settingsId)
    result.putString("requestableMax", this.requestableMax)
    result.putString("overdraftInterestRate", this.overdraftInterestRate)
    result.putSerializable("employment", this.employment)
    result.putBoolean("consentNeeded", this.consentNeeded)
    result.putBoolean("hasBackButton", this.hasBackButton)
    result.putBoolean("isManualOverdraft", this.isManualOverdraft)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OverdraftActivationInformationFragmentArgs {
      // Setting the class loader lets the Serializable employment value be deserialized with this
      // app's classes.
      bundle.setClassLoader(OverdraftActivationInformationFragmentArgs::class.java.classLoader)

      // Required, non-null string arguments
      fun requireString(key: String): String {
        // A key that holds null passes this check but then fails requireNotNull below, so an
        // absent key and a null value give different messages.
        require(bundle.containsKey(key)) {
          "Required argument \"$key\" is missing and does not have an android:defaultValue"
        }
        return requireNotNull(bundle.getString(key)) {
          "Argument \"$key\" is marked as non-null but was passed a null value."
        }
      }

      val accountNumber = requireString("accountNumber")
      val settingsId = requireString("settingsId")
      val requestableMax = requireString("requestableMax")
      val overdraftInterestRate = requireString("overdraftInterestRate")

      // employment may be null, but its key must still be present; toBundle always writes it, so a
      // null value comes back as null.
      require(bundle.containsKey("employment")) {
        "Required argument \"employment\" is missing and does not have an android:defaultValue"
      }
      // A stored value of some other type fails here with ClassCastException.
      val employment = bundle.getSerializable("employment") as AccountEmployment?

      val consentNeeded =
          if (bundle.containsKey("consentNeeded")) bundle.getBoolean("consentNeeded") else true
      // Each boolean checks containsKey instead of relying on getBoolean's false default, so a
      // missing consentNeeded gives true, as the constructor does.
      val hasBackButton =
          if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else false
      val isManualOverdraft =
          if (bundle.containsKey("isManualOverdraft")) bundle.getBoolean("isManualOverdraft") else false

      // The arguments are positional, so their order must match the constructor's parameter order.
      return OverdraftActivationInformationFragmentArgs(
          accountNumber,
          settingsId,
          requestableMax,
          overdraftInterestRate,
          employment,
          consentNeeded,
          hasBackButton,
          isManualOverdraft
      )
    }
  }
}
