package de.talrato.c24.multibanking.base.data.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The model for containing the information required for encryption purposes for the Login flow
 */
@Parcelize
data class EncryptionKeys(

    /**
     * Base64 url encoded key
     */
    @SerializedName("base64UrlEncoded")
    val base64UrlEncoded: String? = null,

    /**
     * Id of the key
     */
    @SerializedName("id")
    val id: String? = null,

    /**
     * OpenSsl PEM key
     */
    @SerializedName("openSslPem")
    val openSslPem: String? = null,

    /**
     * Pgp Ascii Armored key
     */
    @SerializedName("pgpAsciiArmored")
    val pgpAsciiArmored: String? = null,

    /**
     * Type of the key
     */
    @SerializedName("type")
    val type: String? = null,
) : Parcelable, SafeLoggable {

    /**
     * Only id and type appear in this text; the three key fields are never included. A missing id
     * prints as 'null' inside the quotes, and a missing type prints as null.
     */
    override fun getSafeLog(): String =
        "EncryptionKeys(id='$id', type=$type)"
}
