/*
 * Describes navigation to the account locked screen with a required account state and an optional
 * contract type, both written into the argument Bundle after a runtime check on their classes.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.contract.AccountContractType
import java.io.Serializable

public data class ActionNavigateToAccountLockedFragment(
  public val accountState: AccountState,
  public val contractType: AccountContractType? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToAccountLockedFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AccountState::class.java)) {
        result.putParcelable("accountState", this.accountState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountState::class.java)) {
        result.putSerializable("accountState", this.accountState as Serializable)
      } else {
        throw UnsupportedOperationException(AccountState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the account state, the contract type has no throwing branch. If its class is
      // neither Parcelable nor Serializable, the key is left out. A null value is stored as null
      // under contractType.
      if (Parcelable::class.java.isAssignableFrom(AccountContractType::class.java)) {
        result.putParcelable("contractType", this.contractType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AccountContractType::class.java)) {
        result.putSerializable("contractType", this.contractType as Serializable?)
      }
      return result
    }
}
