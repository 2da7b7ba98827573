/*
 * Describes a single navigation action to the savings-rule pocket-required screen. It carries the
 * pocket creation entry point, which defaults to SavingsRules, and a NavController reads actionId
 * and arguments from it when navigating.
 */
package de.talrato.c24.account.pages.savingsRules.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import java.io.Serializable

data class ActionNavigateToSavingsRulePocketRequiredFragment(
  val entryPoint: PocketCreationEntryPoint = PocketCreationEntryPoint.SavingsRules,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToSavingsRulePocketRequiredFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The entry point is stored under "entryPoint" as a Parcelable if its class implements
      // Parcelable, otherwise as a Serializable. A type that is neither leaves the bundle empty.
      if (Parcelable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as java.io.Serializable)
      }
      return result
    }
}
