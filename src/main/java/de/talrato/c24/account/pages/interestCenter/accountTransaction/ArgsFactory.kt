/*
 * Turns a navigation argument Bundle into InterestCenterAccountTransactionArgs. Year, month and
 * account must each be present and non-null, or an exception ends parsing. They are checked in
 * that order, so the first failing one decides the message.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount
import java.io.Serializable

object ArgsFactory {
    @JvmStatic
    fun parseArgs(bundle: Bundle): InterestCenterAccountTransactionArgs {
        // The presence of year is tested through
        // MobileNumberVerificationHelpers.containsBundleKey, while month and account use
        // bundle.containsKey.
        val year: String?
        if (MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                InterestCenterAccountTransactionArgs::class.java,
                "year"
            )
        ) {
            year = bundle.getString("year")
            if (year == null) {
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case.
                throw IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException(
                "Required argument \"year\" is missing and does not have an android:defaultValue"
            )
        }
        val month: String?
        if (bundle.containsKey("month")) {
            month = bundle.getString("month")
            if (month == null) {
                throw IllegalArgumentException("Argument \"month\" is marked as non-null but was passed a null value.")
            }
        } else {
            // For example, a bundle with year but with neither month nor account fails here, with
            // the month message.
            throw IllegalArgumentException(
                "Required argument \"month\" is missing and does not have an android:defaultValue"
            )
        }
        val account: InterestCenterAccount
        if (bundle.containsKey("account")) {
            // Checks that InterestCenterAccount is Parcelable or Serializable before the value is
            // read. If it is neither, UnsupportedOperationException is thrown.
            if (!(Parcelable::class.java.isAssignableFrom(InterestCenterAccount::class.java)) &&
                !(Serializable::class.java.isAssignableFrom(InterestCenterAccount::class.java))
            ) {
                throw UnsupportedOperationException(
                    InterestCenterAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // bundle.get is untyped: a stored value of another type fails the cast with
            // ClassCastException, while a stored null reaches the elvis and throws
            // IllegalArgumentException.
            account = (bundle.get("account") as InterestCenterAccount?)
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException(
                "Required argument \"account\" is missing and does not have an android:defaultValue"
            )
        }
        // year and month are smart-cast to String here, because every null path above throws.
        return InterestCenterAccountTransactionArgs(year, month, account)
    }
}
