/*
 * Describes one navigation action whose only argument, an alternative done message type, goes into
 * the argument Bundle as either a Parcelable or a Serializable, chosen by checking the type's
 * class at runtime.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import java.io.Serializable

public data class ActionNavigateToAccountCreationDoneAlternative(
  public val alternativeDoneMessageType: AlternativeDoneMessageTypeEnum
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToAccountCreationDoneAlternative

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The Parcelable check runs first, so a type implementing both interfaces is stored with
      // putParcelable. If the type is an enum, java.lang.Enum makes it Serializable, so it takes
      // the second branch.
      if (Parcelable::class.java.isAssignableFrom(AlternativeDoneMessageTypeEnum::class.java)) {
        result.putParcelable("alternativeDoneMessageType", this.alternativeDoneMessageType as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlternativeDoneMessageTypeEnum::class.java)) {
        result.putSerializable("alternativeDoneMessageType",
            this.alternativeDoneMessageType as Serializable)
      } else {
        throw UnsupportedOperationException(AlternativeDoneMessageTypeEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
