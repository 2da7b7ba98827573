/*
 * Holds the data needed to create a pocket, namely the contract, its type and interest and
 * creation details, and flattens it into an Android Parcel. PocketCreationInfoEntityCreator
 * rebuilds it by reading the same four values back in the same order.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.contract.AccountContractType

data class PocketCreationInfoEntity(
    @JvmField val contractUuid: String,
    @JvmField val contractType: AccountContractType,
    @JvmField val interestInfo: PocketCreationInterestInfo,
    @JvmField val pocketCreationInfo: PocketCreationInfo,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The write order of uuid, contract type, interest info and creation info must match the
        // read order in PocketCreationInfoEntityCreator, or the fields are read from the wrong
        // offsets.
        out.writeString(this.contractUuid)
        out.writeParcelable(this.contractType, flags)
        interestInfo.writeToParcel(out, flags)
        pocketCreationInfo.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PocketCreationInfoEntity> = PocketCreationInfoEntityCreator()
    }
}
