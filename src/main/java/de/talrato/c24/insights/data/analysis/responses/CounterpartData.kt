/*
 * Describes a counterpart by id, name, an optional icon and a private bank flag that outside code
 * sees only in the log string.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CounterpartData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("iconUrl") val iconUrl: GraphicUrl?,
    @SerializedName("isBank") private val isBank: Boolean?
) : Parcelable, SafeLoggable {

    /**
     * A null isBank logs as null.
     */
    override fun getSafeLog() = "CounterpartData(id='$id', name='$name', isBank=$isBank)"
}
