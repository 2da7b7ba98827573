/*
 * Describes a navigation to the account statements destination, with the pocket number and pocket
 * type as bundle arguments. A new bundle is built each time arguments is read.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

data class ActionNavigateToAccountStatements(
  val pocketNumber: String,
  val pocketType: PocketType
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToAccountStatements

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("pocketNumber", this.pocketNumber)
      // The type is checked at run time. A Parcelable type is stored with putParcelable; otherwise
      // a Serializable one, which any Java enum is, goes through putSerializable. A type that is
      // neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
        result.putParcelable("pocketType", this.pocketType as Parcelable)
      }
      else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
        result.putSerializable("pocketType", this.pocketType as Serializable)
      }
      else {
        throw UnsupportedOperationException(PocketType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
