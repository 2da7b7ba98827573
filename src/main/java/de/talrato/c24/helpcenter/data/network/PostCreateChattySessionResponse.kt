/*
 * Session data returned when a chat session is created, read from JSON by the serialized names.
 * The auth token, web view URL and cookie domain are exposed through getters, while the other
 * fields stay private. getSafeLog reports only string lengths, so no field value reaches a log.
 */
package de.talrato.c24.helpcenter.data.network

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostCreateChattySessionResponse(
    @SerializedName("authToken")
    internal val authToken: String,

    @SerializedName("webviewUrl")
    internal val webViewUrl: String,

    @SerializedName("sessionId")
    private val sessionId: String,

    @SerializedName("sessionUrl")
    private val sessionUrl: String,

    @SerializedName("chatFlowName")
    private val chatFlowName: String,

    @SerializedName("chatFlowRelease")
    private val chatFlowRelease: String,

    @SerializedName("chatFlowEntry")
    private val chatFlowEntry: String,

    @SerializedName("cookieDomain")
    internal val cookieDomain: String,
) : SafeLoggable {

    fun getAuthToken(): String {
        return authToken
    }

    fun getCookieDomain(): String {
        return cookieDomain
    }

    fun getWebViewUrl(): String {
        return webViewUrl
    }

    /**
     * Prints each field as its character count, so a 40-character token shows as authToken
     * (length)=40 and no field value appears.
     */
    override fun getSafeLog(): String = "InvestmentOfferingResponse" +
        "(authToken (length)=${authToken.length}" +
        ", webviewUrl (length)=${webViewUrl.length}" +
        ", sessionId (length)=${sessionId.length}" +
        ", sessionUrl (length)=${sessionUrl.length}" +
        ", chatFlowName (length)=${chatFlowName.length}" +
        ", chatFlowRelease (length)=${chatFlowRelease.length}" +
        ", chatFlowEntry (length)=${chatFlowEntry.length}" +
        ", cookieDomain: (length)=${cookieDomain.length})"
}
