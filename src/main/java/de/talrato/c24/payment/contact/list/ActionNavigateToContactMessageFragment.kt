/*
 * Describes the navigation to the contact message screen, carrying a phone number and an optional
 * id as Bundle strings.
 */
package de.talrato.c24.payment.contact.list

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToContactMessageFragment(
  public val phoneNumber: String,
  public val id: String? = null
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToContactMessageFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      // A null id is still stored, so the key exists in the Bundle with a null value.
      result.putString("id", this.id)
      return result
    }
}
