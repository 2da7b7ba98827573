/*
 * Optional shared account block of the friend referral plan, read by Gson from JSON.
 */
package de.talrato.c24.base.data.friendreferral

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SharedAccount(
    @SerializedName("text") val text: String?,
    @SerializedName("title") private val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
) : SafeLoggable {

    /**
     * Logs only the length of text, not its content, so a null text gives text.length=null.
     */
    override fun getSafeLog(): String =
        "text.length=${text?.length},\n" +
            "title=$title,\n" +
            "image_url=$imageUrl"
}
