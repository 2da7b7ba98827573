/*
 * Receives a message agent from JSON with snake_case keys and a nested user_fields object, and
 * turns it into the app-side MessageAgent through toMessageAgent. It parcels itself in its own
 * field order, separate from MessageAgent's, ending with a flagged photo and flagged user fields,
 * and CREATOR supplies the reader. getSafeLog gives a logging text that carries only the two
 * flags, the photo's own safe log and the user fields, while toString prints every field.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

class MessageAgentDto(
    @SerializedName("id") private val id: Long,
    @SerializedName("name") private val name: String,
    @SerializedName("alias") private val alias: String?,
    @SerializedName("email") private val email: String?,
    @SerializedName("phone") private val phone: String?,
    @SerializedName("external_id") private val externalId: String?,
    @SerializedName("role") private val role: String?,
    @SerializedName("verified") private val verified: Boolean?,
    @SerializedName("active") private val active: Boolean?,
    @SerializedName("created_at") private val created_at: Date,
    @SerializedName("locale") private val locale: String?,
    @SerializedName("photo") private val photo: MessageAgentPhoto?,
    @SerializedName("user_fields") private val userFields: MessageAgentUserFields?
) : Parcelable, SafeLoggable {

    /**
     * Copies each field one to one except userFields, which is flattened: only its kontomodell
     * string is kept, as kontoModel, and a missing user_fields object yields null. The photo
     * reference is handed on as the same instance.
     */
    fun toMessageAgent(): MessageAgent = MessageAgent(
        id,
        name,
        alias,
        email,
        phone,
        externalId,
        role,
        verified,
        active,
        created_at,
        locale,
        userFields?.kontomodell,
        photo
    )

    /**
     * This order differs from MessageAgent.writeToParcel, which puts kontoModel before the photo
     * and has no user-fields block, so parcels of the two types are not interchangeable between
     * their creators.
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
        out.writeSerializable(created_at)
        out.writeString(locale)

        if (photo == null) out.writeInt(0) else {
            out.writeInt(1)
            photo.writeToParcel(out, flags)
        }

        // The user fields go last, behind their own presence flag: 0 alone for null, or 1 followed
        // by the kontomodell string.
        if (userFields == null) out.writeInt(0) else {
            out.writeInt(1)
            userFields.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Compares all thirteen fields, userFields included, which MessageAgent does not hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAgentDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (alias != other.alias) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (externalId != other.externalId) return false
        if (role != other.role) return false
        if (verified != other.verified) return false
        if (active != other.active) return false
        if (created_at != other.created_at) return false
        if (locale != other.locale) return false
        if (photo != other.photo) return false
        if (userFields != other.userFields) return false

        return true
    }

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
        result = 31 * result + created_at.hashCode()
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (userFields?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "MessageAgentDto(id=$id, name=$name, alias=$alias, email=$email, phone=$phone, " +
                "externalId=$externalId, role=$role, verified=$verified, active=$active, " +
                "created_at=$created_at, locale=$locale, photo=$photo, userFields=$userFields)"
    }

    /**
     * Leaves out id, name, alias, email, phone, externalId, role, created_at and locale; a null
     * photo or null user fields print as null inside the brackets.
     */
    override fun getSafeLog(): String = "MessageAgentDto(" +
            "verified=$verified, " +
            "active=$active,\n" +
            "photo=[${photo?.getSafeLog()}],\n" +
            "user_fields=[${userFields?.getSafeLog()}])"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageAgentDto> = MessageAgentDtoCreator()
    }
}
