/*
 * Models the app config payload, which Gson fills from the snake_case key named on each field, and
 * which can be passed around as a Parcelable. Only needsUpdateState and features are declared
 * non-nullable, so every other field may be absent. AppUpdateRepositoryImpl reads
 * needsUpdateState, updateReasonTitle and updateReasonMessage, and replaces null texts with
 * resource defaults.
 */
package de.talrato.c24.base.maintenance.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.maintenance.enums.FeatureInformation
import de.talrato.c24.base.maintenance.enums.IdNowEnvironment
import de.talrato.c24.base.maintenance.enums.StartPageHintsInformation
import de.talrato.c24.base.maintenance.enums.UpdateState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfigResponse(
    @SerializedName("needs_update_state")
    val needsUpdateState: UpdateState,
    @SerializedName("update_deadline")
    val updateDeadline: Long?,
    @SerializedName("update_reason_message")
    val updateReasonMessage: String?,
    @SerializedName("update_reason_title")
    val updateReasonTitle: String?,
    @SerializedName("welcome_message")
    val welcomeMessage: String?,
    @SerializedName("idnow_mode")
    val idNowEnvironment: IdNowEnvironment?,
    @SerializedName("zendesk_base_url")
    val zendeskBaseUrl: String?,
    @SerializedName("features")
    val features: Map<String, FeatureInformation>,
    @SerializedName("hints")
    val hints: List<StartPageHintsInformation>?,
    @SerializedName("km_transit")
    val isKmTransit: Boolean?,
    @SerializedName("pocket_interest_rate")
    val pocketInterestRate: String?,
    @SerializedName("instant_payment_maximum")
    val instantPaymentLimit: Int?
) : Parcelable, SafeLoggable {
    /**
     * Builds the log text by hand rather than using the data class toString. Each hint is rendered
     * through its own safeLog and joined with commas, and an absent hint list prints as null.
     */
    override fun getSafeLog(): String =
        "AppConfigResponse( needsUpdateState= '$needsUpdateState', updateDeadline= '$updateDeadline'," +
            " updateReasonMessage= '$updateReasonMessage', updateReasonTitle='$updateReasonTitle'," +
            "welcomeMessage= '$welcomeMessage', idNowEnvironment= '$idNowEnvironment', zendeskBaseUrl= " +
            "'$zendeskBaseUrl', features= '$features', hints= '${hints?.joinToString { it.safeLog }}'," +
            "pocketInterestRate= '$pocketInterestRate'),instantPaymentLimit= '$instantPaymentLimit')"
}
