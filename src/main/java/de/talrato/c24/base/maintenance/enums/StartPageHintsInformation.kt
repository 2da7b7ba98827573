/*
 * Describes one start-page hint read from JSON through the Gson field names and passed between
 * components as a Parcelable. Only header2 may be omitted. The SafeLoggable implementation
 * supplies the text that logging code uses for it.
 */
package de.talrato.c24.base.maintenance.enums

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartPageHintsInformation(
        @SerializedName("id")
        val id: Int,
        @SerializedName("header1")
        val header1: String,
        @SerializedName("header2")
        val header2: String? = null,
        @SerializedName("body")
        val body: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("icon_type")
        val iconType: String
): Parcelable, SafeLoggable {
    /**
     * Writes every field, body included, each wrapped in single quotes. A null header2 appears as
     * 'null', for example "header2= 'null'".
     */
    override fun getSafeLog(): String =
        
            "StartPageHintsInformation( id = '$id', " +
                "header1= '$header1', " +
                "header2= '$header2', " +
                "body='$body'," +
                "icon= '$icon', " +
                "iconType= '$iconType')"
}
