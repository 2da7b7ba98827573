/*
 * Rebuilds a MessageAgent from a Parcel by reading its fields strictly in the writer's order, so
 * any change to the field list has to be made on both sides in step.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A nullable boolean is read like this: the ints 1, 0 give false and the ints 1, 5 give true. A
 * single 0 gives null, and no second int is consumed.
 */
class MessageAgentCreator : Parcelable.Creator<MessageAgent> {
    override fun newArray(size: Int): Array<MessageAgent?> = arrayOfNulls(size)

    /**
     * Reads in write order. The nullable booleans and the photo each follow a 0/1 presence flag;
     * createdAt comes through Java serialization.
     */
    override fun createFromParcel(source: Parcel): MessageAgent =
        MessageAgent(
            id = source.readLong(),
            name = source.readString()!!,
            alias = source.readString(),
            email = source.readString(),
            phone = source.readString(),
            externalId = source.readString(),
            role = source.readString(),
            verified = if (source.readInt() == 0) null else source.readInt() != 0,
            active = if (source.readInt() == 0) null else source.readInt() != 0,
            createdAt = source.readSerializable() as Date,
            locale = source.readString(),
            kontoModel = source.readString(),
            photo = if (source.readInt() == 0) null else MessageAgentPhoto.CREATOR.createFromParcel(source),
        )
}
