package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable

class MessageAgentPhotoCreator : Parcelable.Creator<MessageAgentPhoto> {
    override fun newArray(size: Int): Array<MessageAgentPhoto?> = arrayOfNulls(size)

    /**
     * Reads in write order; the thumbnail follows inline after a 0/1 presence flag and is read
     * through this same creator.
     */
    override fun createFromParcel(source: Parcel): MessageAgentPhoto =
        MessageAgentPhoto(
            id = source.readLong(),
            fileName = source.readString()!!,
            url = source.readString()!!,
            type = source.readString()!!,
            size = source.readLong(),
            thumbnail = if (source.readInt() == 0) null else createFromParcel(source),
        )
}
