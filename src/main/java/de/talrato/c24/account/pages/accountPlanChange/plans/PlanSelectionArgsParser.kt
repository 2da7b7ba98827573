/*
 * Rebuilds AccountPlanChangeSelectionFragmentArgs from a Bundle, using defaults that match the
 * data class. Each absent key keeps its default, so an empty Bundle gives null plans,
 * showBackButton true and a null promo date. Both plan keys are read as AccountPlanEnum. An
 * UnsupportedOperationException is thrown only if that type is neither Parcelable nor
 * Serializable.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

public object PlanSelectionArgsParser {

  public fun fromBundle(bundle: Bundle): AccountPlanChangeSelectionFragmentArgs {
    bundle.setClassLoader(AccountPlanChangeSelectionFragmentArgs::class.java.getClassLoader())
    val __upcomingDowngradePlan : AccountPlanEnum?
    if (bundle.containsKey("upcomingDowngradePlan")) {
      if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java) ||
          Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
        // A key that is present but holds null gives a null plan rather than an error, since both
        // plans are optional.
        __upcomingDowngradePlan = bundle.get("upcomingDowngradePlan") as AccountPlanEnum?
      } else {
        throw UnsupportedOperationException(AccountPlanEnum::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    } else {
      __upcomingDowngradePlan = null
    }
    val __preselectedPlan : AccountPlanEnum?
    if (bundle.containsKey("preselectedPlan")) {
      if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java) ||
          Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
        __preselectedPlan = bundle.get("preselectedPlan") as AccountPlanEnum?
      } else {
        throw UnsupportedOperationException(AccountPlanEnum::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    } else {
      __preselectedPlan = null
    }
    val __showBackButton : Boolean
    if (bundle.containsKey("showBackButton")) {
      // getBoolean returns false when the stored value is not a Boolean, so only an absent key
      // yields the default true.
      __showBackButton = bundle.getBoolean("showBackButton")
    } else {
      __showBackButton = true
    }
    val __promoDate : String?
    if (bundle.containsKey("promoDate")) {
      __promoDate = bundle.getString("promoDate")
    } else {
      __promoDate = null
    }
    return AccountPlanChangeSelectionFragmentArgs(__upcomingDowngradePlan, __preselectedPlan, __showBackButton,
        __promoDate)
  }
}
