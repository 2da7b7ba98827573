/*
 * Describes an agent's photo file with an optional thumbnail that is itself a MessageAgentPhoto,
 * so one value can form a chain of nested photos. writeToParcel, equals, hashCode, toString and
 * getSafeLog each recurse through thumbnail until a null ends the chain.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

public class MessageAgentPhoto(
    @SerializedName("id") private val id: Long,
    @SerializedName("file_name") private val fileName: String,
    @SerializedName("content_url") public val url: String,
    @SerializedName("content_type") private val type: String,
    @SerializedName("size") private val size: Long,
    @SerializedName("thumbnail") public val thumbnail: MessageAgentPhoto?
) : Parcelable, SafeLoggable {

    override fun describeContents(): Int = 0

    /**
     * Omits id and fileName; a null thumbnail prints as null.
     */
    override fun getSafeLog(): String = "MessageAgentPhoto(url='$url', type='$type', size=$size," +
            "\nthumbnail=${thumbnail?.getSafeLog()})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAgentPhoto) return false

        if (id != other.id) return false
        if (fileName != other.fileName) return false
        if (url != other.url) return false
        if (type != other.type) return false
        if (size != other.size) return false
        if (thumbnail != other.thumbnail) return false

        return true
    }

    /**
     * The thumbnail contributes its own recursive hash, or 0 when absent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (thumbnail?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "MessageAgentPhoto(id=$id, fileName=$fileName, url=$url, type=$type, size=$size, thumbnail=$thumbnail)"
    }

    /**
     * Nested thumbnails are written depth-first inline, each behind a flag of 1, and a final 0
     * ends the chain; a photo with one thumbnail writes its five fields, 1, the thumbnail's five
     * fields, then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(fileName)
        out.writeString(url)
        out.writeString(type)
        out.writeLong(size)

        if (thumbnail == null) out.writeInt(0) else {
            out.writeInt(1)
            thumbnail.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MessageAgentPhoto> = MessageAgentPhotoCreator()
    }
}
