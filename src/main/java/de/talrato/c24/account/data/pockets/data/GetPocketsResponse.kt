/*
 * Gson-mapped pockets list and pocket information, parcelable, whose log line is built only from
 * each nested object's safe log rather than from its raw fields.
 */
package de.talrato.c24.account.data.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketDto
import de.talrato.c24.base.pockets.data.PocketInformation
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPocketsResponse(
    @SerializedName("pockets")
    val pockets: List<PocketDto>? = emptyList(),
    @SerializedName("pocket_info")
    private val pocketInformation: PocketInformation?,
) : Parcelable, SafeLoggable {
    /**
     * Pocket logs are joined with ", " and no brackets; a null list or null information prints as
     * "null".
     */
    override fun getSafeLog(): String = "GetPocketsResponse(" +
            "pockets=${pockets?.joinToString { it.getSafeLog() }}, " +
            "pocketInformation=${pocketInformation?.getSafeLog()})"
}
