/*
 * Carries the ident_status returned when an auto-ident name change completes, and logs it through
 * getSafeLog as a one-field string.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CompleteAutoIdentChangeResponse(
    @SerializedName("ident_status") val identStatus: IdentStatusEnum
): SafeLoggable{
    override fun getSafeLog(): String =
        "CompleteAutoIdentChangeResponse(identStatus=$identStatus)"
}
