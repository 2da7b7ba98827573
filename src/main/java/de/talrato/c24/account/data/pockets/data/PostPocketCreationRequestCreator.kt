/*
 * Rebuilds a PostPocketCreationRequest from a Parcel and makes empty arrays of it.
 */
package de.talrato.c24.account.data.pockets.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketCustomDetails
import de.talrato.c24.base.pockets.enums.PocketType

class PostPocketCreationRequestCreator : Parcelable.Creator<PostPocketCreationRequest> {
    /**
     * Parcel reads go by position, so the type, the custom details and the string must be read in
     * this order, the order in which they were written; both parcelables load with the request
     * class's class loader.
     */
    override fun createFromParcel(parcel: Parcel): PostPocketCreationRequest = PostPocketCreationRequest(
        parcel.readParcelable<PocketType>(PostPocketCreationRequest::class.java.classLoader),
        parcel.readParcelable<PocketCustomDetails>(PostPocketCreationRequest::class.java.classLoader),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<PostPocketCreationRequest?> = arrayOfNulls(size)
}
