/*
 * Navigation arguments for the detail bottom sheet: a selling proposition and the selected
 * section. fromBundle rebuilds them from a Bundle, reading each required key in turn and failing
 * fast. A missing key or a null value raises IllegalArgumentException. A type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import java.io.Serializable

data class AccountPlanSelectionDetailBottomSheetFragmentArgs(
  val sellingPropositionsEntity: SellingPropositionsEntity,
  val selectedSection: SellingPropositionSection
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountPlanSelectionDetailBottomSheetFragmentArgs {
      // Uses this class's loader so that parcelled custom types can be unmarshalled when the
      // bundle is read.
      bundle.setClassLoader(AccountPlanSelectionDetailBottomSheetFragmentArgs::class.java.classLoader)
      val __sellingPropositionsEntity : SellingPropositionsEntity?
      if (bundle.containsKey("sellingPropositionsEntity")) {
        // The check is made against the declared class, not the stored value, and the read itself
        // is a cast that throws ClassCastException if the key holds some other type.
        if (Parcelable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java)) {
          __sellingPropositionsEntity =
              bundle.get("sellingPropositionsEntity") as SellingPropositionsEntity?
        } else {
          throw UnsupportedOperationException(SellingPropositionsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the absent-key
        // case.
        if (__sellingPropositionsEntity == null) {
          throw IllegalArgumentException("Argument \"sellingPropositionsEntity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sellingPropositionsEntity\" is missing and does not have an android:defaultValue")
      }
      // The section gets the same checks and is read only after the entity passes, so an entity
      // error is reported first.
      val __selectedSection : SellingPropositionSection?
      if (bundle.containsKey("selectedSection")) {
        if (Parcelable::class.java.isAssignableFrom(SellingPropositionSection::class.java) ||
            Serializable::class.java.isAssignableFrom(SellingPropositionSection::class.java)) {
          __selectedSection = bundle.get("selectedSection") as SellingPropositionSection?
        } else {
          throw UnsupportedOperationException(SellingPropositionSection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSection == null) {
          throw IllegalArgumentException("Argument \"selectedSection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSection\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here because every null path above throws.
      return AccountPlanSelectionDetailBottomSheetFragmentArgs(__sellingPropositionsEntity,
          __selectedSection)
    }
  }
}
