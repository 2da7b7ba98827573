/*
 * Holds a message agent's profile, read from JSON through Gson's SerializedName keys, and passes
 * it between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, with an int flag before each nullable Boolean and before the nested photo, and CREATOR
 * supplies the matching reader. equals and hashCode cover all thirteen fields, including the
 * nested photo, so two instances match only when every value matches.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

public class MessageAgent(
    @SerializedName("id") public val id: Long,
    @SerializedName("name") public val name: String,
    @SerializedName("alias") public val alias: String?,
    @SerializedName("email") private val email: String?,
    @SerializedName("phone") private val phone: String?,
    @SerializedName("externalId") private val externalId: String?,
    @SerializedName("role") private val role: String?,
    @SerializedName("verified") private val verified: Boolean?,
    @SerializedName("active") private val active: Boolean?,
    @SerializedName("createdAt") private val createdAt: Date,
    @SerializedName("locale") private val locale: String?,
    @SerializedName("kontoModel") private val kontoModel: String?,
    @SerializedName("photo") public val photo: MessageAgentPhoto?
) : Parcelable {

    /**
     * The write order is the wire format: the reader must take id, the six strings, the two
     * flagged booleans, createdAt, locale, kontoModel and the flagged photo in exactly this
     * sequence, or every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(alias)
        out.writeString(email)
        out.writeString(phone)
        out.writeString(externalId)
        out.writeString(role)
        // Nullable booleans: presence flag followed by the value
        if (verified == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (verified) 1 else 0)
        }
        if (active == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (active) 1 else 0)
        }
        // createdAt is non-null here and goes through Java serialization rather than as a
        // primitive long.
        out.writeSerializable(createdAt)
        out.writeString(locale)
        out.writeString(kontoModel)

        // The photo writes its own fields, and its whole thumbnail chain, inline after the flag
        // rather than as a separately marked parcelable.
        if (photo == null) out.writeInt(0) else {
            out.writeInt(1)
            photo.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Private fields such as email and phone count too, so two agents with the same id but
     * different contact data are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAgent) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (alias != other.alias) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (externalId != other.externalId) return false
        if (role != other.role) return false
        if (verified != other.verified) return false
        if (active != other.active) return false
        if (createdAt != other.createdAt) return false
        if (locale != other.locale) return false
        if (kontoModel != other.kontoModel) return false
        if (photo != other.photo) return false

        return true
    }

    /**
     * Folds each field in the same order as equals, multiplying by 31 at each step; a null field
     * contributes 0, so objects that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (verified?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (kontoModel?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "MessageAgent(id=$id, name=$name, alias=$alias, email=$email, phone=$phone, " +
                "externalId=$externalId, role=$role, verified=$verified, active=$active, " +
                "createdAt=$createdAt, locale=$locale, kontoModel=$kontoModel, photo=$photo)"
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MessageAgent> = MessageAgentCreator()
    }
}
