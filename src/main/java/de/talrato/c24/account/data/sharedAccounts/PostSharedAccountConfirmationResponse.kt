/*
 * Holds the server's reply to a shared account confirmation: whether it succeeded, plus an
 * optional block state and block end. The Parcel format is an int flag for the result, the block
 * state as a nullable Parcelable, and a presence flag before the optional long.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostSharedAccountConfirmationResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "PostSharedAccountConfirmationResponse(result=$result, blockState=$blockState, blockedUntil=$blockedUntil)"

    companion object CREATOR : Parcelable.Creator<PostSharedAccountConfirmationResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Must read the fields in exactly the order writeToParcel writes them; any non-zero
            // first int counts as true.
            PostSharedAccountConfirmationResponse(
                readInt() != 0,
                parcel.readParcelable(BlockState::class.java.classLoader),
                if (readInt() == 0) null else readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PostSharedAccountConfirmationResponse?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Parcel has no boolean primitive here, so true becomes 1 and false becomes 0.
        writeInt(if (result) 1 else 0)
        // A null block state is written as a null marker, which readParcelable turns back into
        // null.
        writeParcelable(blockState, flags)
        // A flag marks whether a long follows: null writes just 0, while a value such as 1700
        // writes 1 and then 1700.
        if (blockedUntil == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(blockedUntil)
        }
    }
}
