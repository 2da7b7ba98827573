/*
 * Rebuilds AccountPlanChangeSelectionPagerFragmentArgs from a Bundle. The entity under
 * "sellingPropositionsEntity" is required: a missing key or a null value throws
 * IllegalArgumentException. The entity type must be Parcelable or Serializable, or an
 * UnsupportedOperationException is thrown. "promoDate" is optional and becomes null when it is
 * absent.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import java.io.Serializable

public object PagerFragmentArgsParser {

  public fun fromBundle(bundle: Bundle): AccountPlanChangeSelectionPagerFragmentArgs {
    // The class loader is set before any read so that the Bundle can unpack the entity class when
    // it reads a parcelled value.
    bundle.setClassLoader(AccountPlanChangeSelectionPagerFragmentArgs::class.java.getClassLoader())
    val __sellingPropositionsEntity : SellingPropositionsEntity?
    if (bundle.containsKey("sellingPropositionsEntity")) {
      if (Parcelable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java) ||
          Serializable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java)) {
        __sellingPropositionsEntity = bundle.get("sellingPropositionsEntity") as
            SellingPropositionsEntity?
      } else {
        throw UnsupportedOperationException(SellingPropositionsEntity::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__sellingPropositionsEntity == null) {
        throw IllegalArgumentException("Argument \"sellingPropositionsEntity\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"sellingPropositionsEntity\" is missing and does not have an android:defaultValue")
    }
    // A promoDate key that is present but holds null also gives null, the same as an absent key.
    val __promoDate : String?
    if (bundle.containsKey("promoDate")) {
      __promoDate = bundle.getString("promoDate")
    } else {
      __promoDate = null
    }
    return AccountPlanChangeSelectionPagerFragmentArgs(__sellingPropositionsEntity, __promoDate)
  }
}
