/*
 * Rebuilds a CashConditionsDto from a parcel by reading two CashConditions in a row.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads pay-in before pay-out, as [CashConditionsDto.writeToParcel] writes them.
 */
class CashConditionsDtoCreator : Parcelable.Creator<CashConditionsDto> {
    /**
     * Swapping these two reads would swap the pay-in and pay-out conditions.
     */
    override fun createFromParcel(parcel: Parcel): CashConditionsDto = CashConditionsDto(
        CashConditions.CREATOR.createFromParcel(parcel),
        CashConditions.CREATOR.createFromParcel(parcel),
    )

    /**
     * Gives the framework an empty array of the requested size, to be filled later.
     */
    override fun newArray(size: Int): Array<CashConditionsDto?> = arrayOfNulls(size)
}
