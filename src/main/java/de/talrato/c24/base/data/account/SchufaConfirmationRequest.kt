package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Request body to confirm the schufa survey.
 *
 * @param schufaConfirmation the schufa survey confirmation
 */
@Parcelize
data class SchufaConfirmationRequest(
    @SerializedName("schufa_confirmation")
    private val schufaConfirmation: Boolean
) : Parcelable, SafeLoggable {
    /**
     * Holds only one flag, so the log line carries the whole request body and leaves nothing out.
     */
    override fun getSafeLog(): String = "SchufaConfirmationRequest(schufaConfirmation=$schufaConfirmation)"
}
