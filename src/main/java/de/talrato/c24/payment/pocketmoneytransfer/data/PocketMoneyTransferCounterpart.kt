/*
 * Parcelable data class describing one account or pocket that takes part in a pocket money
 * transfer: its name, number, IBAN, balance, overdraft and optional pocket entity. Every property
 * has a default except isOwner, which callers must pass. Balance and overdraft are mutable vars
 * that still count in equals and hashCode.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketEntity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
public data class PocketMoneyTransferCounterpart(
    public val accountName: String = "",
    public val sharedAccountOwnerName: String? = null,
    public val accountNumber: String = "",
    public val isAccountInternal: Boolean = false,
    public val iban: String? = null,
    public val ibanOrSharedAccountOwnerName: String? = null,
    public var balance: Double = 0.0,
    public var overdraft: Double = 0.0,
    public val pocketData: PocketEntity? = null,
    public val isSelected: Boolean = false,
    public val isOwner: Boolean?,
) : Parcelable {
    /**
     * Declared empty so the CREATOR extension below has a receiver.
     */
    public companion object
}

/** The creator Parcelize generates, for the hand-written creators that read this class nested in another. */
public val PocketMoneyTransferCounterpart.Companion.CREATOR: Parcelable.Creator<PocketMoneyTransferCounterpart>
    get() = parcelableCreator<PocketMoneyTransferCounterpart>()
