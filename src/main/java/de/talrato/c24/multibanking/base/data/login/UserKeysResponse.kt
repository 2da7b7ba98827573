package de.talrato.c24.multibanking.base.data.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The model for the response containing the user's encryption keys
 */
@Parcelize
data class UserKeysResponse(

    /**
     * Contains a list of keys for user encryption
     */
    @SerializedName("encryptionKeys")
    val encryptionKeys: List<EncryptionKeys>? = null,
) : Parcelable, SafeLoggable {

    /**
     * Each key contributes only its own safeLog, joined by ", ". A null list prints as null, and
     * an empty list prints nothing.
     */
    override fun getSafeLog(): String =
        "UserKeysResponse(" +
            "encryptionKeys=${encryptionKeys?.joinToString { it.safeLog }}" +
            ")"
}
