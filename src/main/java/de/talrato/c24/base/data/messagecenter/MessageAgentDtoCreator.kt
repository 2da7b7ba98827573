/*
 * Rebuilds a MessageAgentDto from a Parcel in the writer's field order. It shares the agent's
 * layout up to locale, and then has photo and userFields instead of kontoModel.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Because of readString()!!, a null name in the parcel throws NullPointerException. userFields is
 * read last, through MessageAgentUserFields.CREATOR, and only when its flag is nonzero.
 */
class MessageAgentDtoCreator : Parcelable.Creator<MessageAgentDto> {
    override fun newArray(size: Int): Array<MessageAgentDto?> = arrayOfNulls(size)

    /**
     * Reads in write order. The nullable booleans, the photo and the user fields each follow a
     * 0/1 presence flag; created_at comes through Java serialization.
     */
    override fun createFromParcel(source: Parcel): MessageAgentDto =
        MessageAgentDto(
            id = source.readLong(),
            name = source.readString()!!,
            alias = source.readString(),
            email = source.readString(),
            phone = source.readString(),
            externalId = source.readString(),
            role = source.readString(),
            verified = if (source.readInt() == 0) null else source.readInt() != 0,
            active = if (source.readInt() == 0) null else source.readInt() != 0,
            created_at = source.readSerializable() as Date,
            locale = source.readString(),
            photo = if (source.readInt() == 0) null else MessageAgentPhoto.CREATOR.createFromParcel(source),
            userFields = if (source.readInt() == 0) null else MessageAgentUserFields.CREATOR.createFromParcel(source),
        )
}
