/*
 * Error payload holding one server message; its safe log text leaves the message out.
 */
package de.talrato.c24.signup.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class SignUpErrorResponse(
    @SerializedName("message") val message: String
) : SafeLoggable {
    override fun getSafeLog(): String = "SignUpErrorResponse "
}
