/*
 * Request body for archiving notifications: Gson writes the ids under the key "ids", and the safe
 * log shows only their count.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PatchNotificationsArchivedBody(
    @SerializedName("ids") private val ids: List<String>,
) : SafeLoggable {

    override fun getSafeLog(): String = "PatchNotificationsArchivedBody(" +
        "ids(size)=${ids.size})"
}
