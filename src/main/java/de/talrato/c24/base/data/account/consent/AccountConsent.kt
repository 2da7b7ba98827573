/*
 * Models an account consent parsed from JSON and exposes its lifetime only through derived flags,
 * so callers never see the type itself.
 */
package de.talrato.c24.base.data.account.consent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class AccountConsent(
    @SerializedName("lifetime")
    private val consentType: AccountConsentType,
    @SerializedName("created_at")
    public val createdAt: String,
    @SerializedName("is_user_update_required")
    public val isUpdateRequired: Boolean
) : Parcelable, SafeLoggable {
    /**
     * consentType is private, so these equality checks are the only way callers learn the
     * lifetime.
     */
    public val isShortTerm: Boolean
        get() = consentType == AccountConsentType.ShortTerm

    public val isLongTerm: Boolean
        get() = consentType == AccountConsentType.LongTerm

    /** Granted once the server reports when the consent was given. */
    public val isGranted: Boolean
        get() = createdAt.isNotBlank()

    /** Active while the user does not have to renew it. */
    public val isActive: Boolean
        get() = !isUpdateRequired

    /**
     * Unlike the other log methods here, this writes createdAt in full rather than as a length.
     */
    override fun getSafeLog(): String {
        return "AccountConsent(consentType:$consentType, createdAt:$createdAt, " +
                "isUpdateRequired:$isUpdateRequired) "
    }
}
