/*
 * Wraps the optional card fee consequence read from the JSON key card_fee; its safe log prints
 * only the class name, so icon and text never reach logs.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountClosureCardFee(
    @SerializedName(value = "card_fee") val cardFee: AccountClosureConsequence?
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "AccountClosureCardFee()"
}
