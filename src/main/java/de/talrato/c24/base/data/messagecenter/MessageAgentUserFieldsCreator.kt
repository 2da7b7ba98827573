/*
 * Rebuilds a MessageAgentUserFields from a Parcel by reading its single nullable kontomodell
 * string.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable

class MessageAgentUserFieldsCreator : Parcelable.Creator<MessageAgentUserFields> {
    override fun newArray(size: Int): Array<MessageAgentUserFields?> = arrayOfNulls(size)

    /**
     * A null written here is read back as null.
     */
    override fun createFromParcel(source: Parcel): MessageAgentUserFields =
        MessageAgentUserFields(kontomodell = source.readString())
}
