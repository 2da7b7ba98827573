/*
 * Rebuilds a GetUserMeResponse from a parcel holding four optional nested objects, read in the
 * order user, user data, status and generic lead.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class GetUserMeResponseCreator : Parcelable.Creator<GetUserMeResponse> {
    override fun createFromParcel(source: Parcel): GetUserMeResponse {
        // Each object is preceded by an int flag: 0 means null with nothing following it, and any
        // other value means the nested fields come next. The read order must therefore match the
        // write order exactly.
        val user = if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source)
        val userData = if (source.readInt() == 0) null else UserData.CREATOR.createFromParcel(source)
        val userStatus = if (source.readInt() == 0) null else UserStatus.CREATOR.createFromParcel(source)
        val userGenericLead = if (source.readInt() == 0) null else UserGenericLead.CREATOR.createFromParcel(source)

        return GetUserMeResponse(user, userData, userStatus, userGenericLead)
    }

    override fun newArray(size: Int): Array<GetUserMeResponse?> = arrayOfNulls(size)
}
