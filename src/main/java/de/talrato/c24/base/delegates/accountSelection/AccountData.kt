/*
 * Account entry for account selection that writes itself to a Parcel field by field, while
 * AccountDataCreator reads it back. Each nullable field that is not a String is preceded by an int
 * presence flag, so the creator must read values in exactly this order.
 */
package de.talrato.c24.base.delegates.accountSelection

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketIconData

data class AccountData(
    val accountId: String?,
    val accountNumber: String,
    val accountName: String,
    val pocketIconData: PocketIconData?,
    val icon: String? = null,
    val sharedAccountOwnerName: String?,
    val usedSharesCount: Int? = null,
    val sharesLimit: Int? = null,
    val isSelected: Boolean = false,
    val isJoint: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accountId)
        writeString(accountNumber)
        writeString(accountName)
        // A value is written as flag 1 followed by the value itself, or as a lone 0 when it is
        // absent; for example, a null sharesLimit writes just 0.
        pocketIconData?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(icon)
        writeString(sharedAccountOwnerName)
        usedSharesCount?.let { writeInt(1);writeInt(usedSharesCount) } ?: writeInt(0)
        sharesLimit?.let { writeInt(1);writeInt(sharesLimit) } ?: writeInt(0)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isJoint) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountData> = AccountDataCreator()
    }
}
