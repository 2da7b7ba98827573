/*
 * Builds navigation directions to planned transactions from a PlannedTransactionEnum plus two
 * optional display flags, slideInFromBottom and hasBackButton, both false by default. The
 * arguments getter writes the enum value first, as a Parcelable or a Serializable depending on
 * what its type implements. It then writes both flags, each under a key equal to its property
 * name, so a destination reading them must use these exact keys.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.PlannedTransactionEnum
import java.io.Serializable

/**
 * Directions to the planned-transactions destination. equals and hashCode use the same three fields,
 * so equal instances always hash alike.
 */
public class ActionNavigateToPlannedTransactions(
    public val plannedTransactionType: PlannedTransactionEnum,
    public val slideInFromBottom: Boolean = false,
    public val hasBackButton: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToPlannedTransactions

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Both checks test the type itself, not the value, so the branch is fixed for the class. If
      // the type implements neither interface, every access to arguments throws before any flag is
      // written.
      if (Parcelable::class.java.isAssignableFrom(PlannedTransactionEnum::class.java)) {
        result.putParcelable("plannedTransactionType", this.plannedTransactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlannedTransactionEnum::class.java)) {
        result.putSerializable("plannedTransactionType", this.plannedTransactionType as
            Serializable)
      } else {
        throw UnsupportedOperationException(PlannedTransactionEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("slideInFromBottom", this.slideInFromBottom)
      result.putBoolean("hasBackButton", this.hasBackButton)
      return result
    }

  public override fun hashCode(): Int {
    var result = plannedTransactionType.hashCode()
    // Boolean hashes are 1231 for true and 1237 for false, so for one plannedTransactionType and
    // slideInFromBottom the two hasBackButton values give hashes that differ by exactly 6.
    result = 31 * result + slideInFromBottom.hashCode()
    result = 31 * result + hasBackButton.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToPlannedTransactions(" +
        "plannedTransactionType=$plannedTransactionType" +
        ", slideInFromBottom=$slideInFromBottom" +
        ", hasBackButton=$hasBackButton" +
        ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToPlannedTransactions) return false

    // The enum is compared first, with != calling equals. The two flags follow in declaration
    // order, the same order in which hashCode folds them in.
    if (plannedTransactionType != other.plannedTransactionType) return false
    if (slideInFromBottom != other.slideInFromBottom) return false
    if (hasBackButton != other.hasBackButton) return false

    return true
  }
}
