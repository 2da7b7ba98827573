/*
 * Rebuilds the screen's arguments from a Bundle. The transaction type must be present and
 * non-null, and the slide-in flag falls back to false. Bad input throws instead of returning
 * partial arguments.
 */
package de.talrato.c24.payment.plannedtransactions

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.enums.PlannedTransactionEnum
import java.io.Serializable

object ProfilePlannedTransactionsFragmentArgsFactory {

    fun fromBundle(bundle: Bundle): ProfilePlannedTransactionsFragmentArgs {
        // The class loader is set before reading, so the Bundle can unmarshal the stored type
        // value with this module's classes.
        bundle.setClassLoader(ProfilePlannedTransactionsFragmentArgs::class.java.classLoader)
        // A missing key throws here, while a key that is present but holds null passes and is
        // rejected by requireNotNull below.
        if (!bundle.containsKey("plannedTransactionType")) {
            throw IllegalArgumentException("Required argument \"plannedTransactionType\" is missing and does not have an android:defaultValue")
        }
        val plannedTransactionType: PlannedTransactionEnum?
        if (!Parcelable::class.java.isAssignableFrom(PlannedTransactionEnum::class.java) && !Serializable::class.java.isAssignableFrom(PlannedTransactionEnum::class.java)) {
            throw UnsupportedOperationException(PlannedTransactionEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored value of some other type fails this cast with a ClassCastException.
        plannedTransactionType = bundle.get("plannedTransactionType") as PlannedTransactionEnum?
        requireNotNull(plannedTransactionType) { "Argument \"plannedTransactionType\" is marked as non-null but was passed a null value." }
        val slideInFromBottom: Boolean
        // The key check only makes the default explicit: an absent key yields false, and a stored
        // true yields true.
        if (bundle.containsKey("slideInFromBottom")) {
            slideInFromBottom = bundle.getBoolean("slideInFromBottom")
        } else {
            slideInFromBottom = false
        }
        return ProfilePlannedTransactionsFragmentArgs(plannedTransactionType, slideInFromBottom)
    }
}
