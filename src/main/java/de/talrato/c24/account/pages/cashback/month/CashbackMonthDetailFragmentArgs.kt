/*
 * Reads the month detail screen's single required navigation argument from a Bundle and throws
 * instead of returning a partial object. fromBundle checks, in this order, that the key exists,
 * that the entity type is Parcelable or Serializable, and that the stored value is non-null.
 */
package de.talrato.c24.account.pages.cashback.month

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import java.io.Serializable

data class CashbackMonthDetailFragmentArgs(
    val cashbackMonthlyPointsEntity: CashbackMonthlyPointsEntity,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashbackMonthDetailFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own entity class
            // when the value is read.
            bundle.classLoader = CashbackMonthDetailFragmentArgs::class.java.classLoader
            val __cashbackMonthlyPointsEntity: CashbackMonthlyPointsEntity?
            if (bundle.containsKey("cashbackMonthlyPointsEntity")) {
                // This checks the declared type, not the stored value; a stored value of some
                // other type would fail at the cast below with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CashbackMonthlyPointsEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(CashbackMonthlyPointsEntity::class.java)
                ) {
                    __cashbackMonthlyPointsEntity =
                        bundle.get("cashbackMonthlyPointsEntity") as CashbackMonthlyPointsEntity?
                } else {
                    throw UnsupportedOperationException(
                        CashbackMonthlyPointsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present with a null value is also rejected, because the property
                // is non-null.
                if (__cashbackMonthlyPointsEntity == null) {
                    throw IllegalArgumentException(
                        """Argument "cashbackMonthlyPointsEntity" is marked as non-null but was passed a null value.""",
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"cashbackMonthlyPointsEntity\" is missing and does " +
                        "not have an android:defaultValue",
                )
            }
            return CashbackMonthDetailFragmentArgs(__cashbackMonthlyPointsEntity)
        }
    }
}
