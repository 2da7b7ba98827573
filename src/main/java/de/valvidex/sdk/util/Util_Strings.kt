package de.valvidex.sdk.util

import android.content.Context
import de.valvidex.sdk.R

/**
 * Texts of the video identification screens. Each text has a server key (the "js.mobile..." keys the
 * callers pass) and a local fallback, the LOCAL_* string resources below. The server translations
 * are not held by this SDK build, so every lookup ends with the local text.
 */
object Util_Strings {
    const val KEY_VIDEO_IDENT_COMPLETE_ESIGN = "js.mobile.videoident.complete.esign"

    @JvmField val LOCAL_KEY_VIDEO_IDENT_COMPLETE_ESIGN = R.string.idnow_complete_esign
    @JvmField val LOCAL_ESIGN_FORWARDING_HEADLINE = R.string.idnow_esign_forwarding_headline
    @JvmField val LOCAL_ESIGN_FORWARDING_BODY = R.string.idnow_esign_forwarding_body
    @JvmField val LOCAL_ESIGN_FORWARDING_CONTINUE = R.string.idnow_esign_forwarding_continue
    @JvmField val LOCAL_KEY_CONFIRMATION_TOKEN_WRONG_OTP_CODE = R.string.idnow_confirmation_token_wrong_otp_code
    @JvmField val LOCAL_KEY_VIDEO_IDENT_CHAT_SEND_MSG_FAILURE = R.string.idnow_chat_send_msg_failure
    @JvmField val LOCAL_KEY_VIDEO_IDENT_COMMON_OK = R.string.idnow_common_ok
    @JvmField val LOCAL_KEY_VIDEO_IDENT_PLUS_IDENT_BEING_COMPELTED = R.string.idnow_ident_being_completed
    @JvmField val LOCAL_KEY_VIDEO_IDENT_PLUS_IDENT_BEING_WAIT = R.string.idnow_ident_being_wait
    @JvmField val LOCAL_KEY_VIDEO_IDENT_PLUS_TAKE_AGENT_DESC6 = R.string.idnow_take_agent_desc_6

    /** The text for [key]; with no server translation loaded this is the local [defaultResId]. */
    @JvmStatic
    fun getStringWithDefault(context: Context, key: String, defaultResId: Int): String =
        context.getString(defaultResId)
}
