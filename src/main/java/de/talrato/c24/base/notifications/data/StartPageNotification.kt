/*
 * Start-page notification payload that Gson reads from JSON using the SerializedName keys, such as
 * visible_until for visibleUntil, and that Parcelize makes passable between Android components.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartPageNotification(@SerializedName("title") val title: String, @SerializedName("icon") val icon: String, @SerializedName("priority") val priority: Int?, @SerializedName("subtitle") val subtitle: String?, @SerializedName("visible_until") val visibleUntil: Long?) : Parcelable
