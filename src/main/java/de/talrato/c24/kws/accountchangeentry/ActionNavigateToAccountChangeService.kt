/*
 * Navigation action to the change service destination, carrying an optional provider and three
 * boolean flags in its arguments Bundle.
 */
package de.talrato.c24.kws.accountchangeentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.kws.data.AccountChangeProvider
import java.io.Serializable

data class ActionNavigateToAccountChangeService(
  val changeServiceProvider: AccountChangeProvider? = null,
  val hasBackButton: Boolean = false,
  val isFromDeeplink: Boolean = false,
  val isFromDeepLink: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToAccountChangeService

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The provider is stored as Parcelable if its class implements Parcelable, else as
      // Serializable; if it implements neither, it is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(AccountChangeProvider::class.java)) {
        result.putParcelable("changeServiceProvider", this.changeServiceProvider as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AccountChangeProvider::class.java)) {
        result.putSerializable("changeServiceProvider", this.changeServiceProvider as
            Serializable?)
      }
      result.putBoolean("hasBackButton", this.hasBackButton)
      // isFromDeeplink and isFromDeepLink are separate keys that differ only in case, and each is
      // written independently.
      result.putBoolean("isFromDeeplink", this.isFromDeeplink)
      result.putBoolean("isFromDeepLink", this.isFromDeepLink)
      return result
    }
}
