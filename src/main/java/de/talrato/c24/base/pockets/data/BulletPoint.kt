/*
 * Gson-mapped bullet point with a required text and an optional icon string, and a log string that
 * shows both values.
 */
package de.talrato.c24.base.pockets.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class BulletPoint(
    @SerializedName("text")
    var text: String,
    @SerializedName("icon")
    var icon: String?,
) : SafeLoggable {
    override fun getSafeLog() = "BulletPoint(text=$text, icon=$icon )"
}
