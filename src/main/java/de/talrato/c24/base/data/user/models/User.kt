package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Represents a client entity.
 */
@Parcelize
data class User(

    /** User id */
    @SerializedName("id") val id: Int? = null,
    /** Uuid of the user */
    @SerializedName("uuid") val uuid: String? = null,
    /** SSO id of the user */
    @SerializedName("sso_id") val ssoId: String? = null,
    /** Root number of the account */
    @SerializedName("root_number") val rootNumber: String? = null,
    /** Initial account plan */
    @SerializedName("initial_account_plan") val initialAccountPlan: Int? = null,
    /** Name of the initial card */
    @SerializedName("initial_card_name") val initialCardName: String? = null,
    /** Design of the initial card */
    @SerializedName("initial_card_design") val initialCardDesign: CardColorEnum? = null,
    /** Vip state */
    @SerializedName("vip") val vip: Boolean? = null,
    /** Employee state */
    @SerializedName("c24employee") val c24employee: Boolean? = null,
    /** Resident permit needed */
    @SerializedName("resident_permit_needed") val residentPermitNeeded: Boolean? = null,
    /** App Version */
    @SerializedName("app_version") val appVersion: String? = null,
    /** Last login date */
    @SerializedName("last_login_date") val lastLoginDate: String? = null,
    /** The ip from which the user logged in. */
    @SerializedName("last_login_ip") val lastLoginIp: String? = null,
    /** Legitimation provider */
    @SerializedName("legitimation_provider") val legitimationProvider: String? = null,
    /** Account protection info */
    @SerializedName("account_insurance") val accountProtection: AragAccountProtectionInfo? = null,
    /** creation date of this account */
    @SerializedName("created_at") val createdAt: String? = null,
    /** update date of this account */
    @SerializedName("updated_at") val updatedAt: String? = null
) : Parcelable, SafeLoggable {

    /**
     * Builds the log text from a fixed subset of fields. id, uuid, rootNumber, card name, app
     * version, login date and ip, account protection and timestamps never appear in it.
     */
    override fun getSafeLog(): String {
        // ssoId is reduced to its length, with -1 for null so it stays distinct from an empty
        // string (0); an ssoId of "abc12" logs as 5. The other values print as they are, "null"
        // when unset.
        return "initialAccountPlan: $initialAccountPlan" +
            "\ninitialCardDesign: $initialCardDesign" +
            "\nresidentPermitNeeded: $residentPermitNeeded" +
            "\nlegitimationProvider: $legitimationProvider" +
            "\nssoId: ${ssoId?.length ?: -1}"
    }
}
