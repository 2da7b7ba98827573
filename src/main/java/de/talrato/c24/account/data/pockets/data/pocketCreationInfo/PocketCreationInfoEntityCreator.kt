/*
 * Rebuilds a PocketCreationInfoEntity from a Parcel written by its writeToParcel, and serves as
 * the entity's CREATOR.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.contract.AccountContractType

internal class PocketCreationInfoEntityCreator : Parcelable.Creator<PocketCreationInfoEntity> {
    override fun createFromParcel(parcel: Parcel): PocketCreationInfoEntity {
        // The uuid and contract type are read with !!, so a parcel holding null for either throws
        // instead of building the entity. The two nested objects are read inline through their own
        // Parcelize creators.
        return PocketCreationInfoEntity(
            contractUuid = parcel.readString()!!,
            contractType = parcel.readParcelable<AccountContractType>(PocketCreationInfoEntity::class.java.classLoader)!!,
            interestInfo = parcelableCreator<PocketCreationInterestInfo>().createFromParcel(parcel),
            pocketCreationInfo = parcelableCreator<PocketCreationInfo>().createFromParcel(parcel),
        )
    }

    /**
     * Gives the empty, null-filled arrays that Parcel uses when it reads a typed array.
     */
    override fun newArray(size: Int): Array<PocketCreationInfoEntity?> {
        return arrayOfNulls(size)
    }
}
