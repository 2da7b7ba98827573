package de.talrato.c24.base.data.iban

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The private iban is reached only through Gson serialization and parcelling.
 */
@Parcelize
data class GetIbanValidationRequest(
    @SerializedName("iban") private val iban: String
) : Parcelable, SafeLoggable {

    // The IBAN is left out of the log output.
    override fun getSafeLog(): String = "GetIbanValidationRequest()"
}
