/*
 * Reads this screen's navigation argument from a Bundle and wraps it in CashDepositFragmentArgs.
 * fromBundle checks three things in order: that the key exists, that CashDepositData is Parcelable
 * or Serializable, and that the stored value is non-null. It throws on the first check that fails.
 */
package de.talrato.c24.payment.profile.cashdeposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.cashdeposit.CashDepositData
import java.io.Serializable

data class CashDepositFragmentArgs(
    val cashDepositData: CashDepositData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashDepositFragmentArgs {
            // The class loader is set before reading so that a parcelled value can be rebuilt with
            // this app's classes.
            bundle.setClassLoader(CashDepositFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("cashDepositData")) {
                throw IllegalArgumentException("Required argument \"cashDepositData\" is missing and does not have an android:defaultValue")
            }
            // This checks the class, not the value, so it gives the same result for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(CashDepositData::class.java) &&
                !Serializable::class.java.isAssignableFrom(CashDepositData::class.java)
            ) {
                throw UnsupportedOperationException(CashDepositData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // An untyped get followed by a nullable cast. A key that holds null reaches the elvis
            // and throws IllegalArgumentException, while a value of another type throws
            // ClassCastException.
            val cashDepositData = bundle.get(
                "cashDepositData",
            ) as CashDepositData?
                ?: throw IllegalArgumentException("Argument \"cashDepositData\" is marked as non-null but was passed a null value.")
            return CashDepositFragmentArgs(cashDepositData)
        }
    }
}
