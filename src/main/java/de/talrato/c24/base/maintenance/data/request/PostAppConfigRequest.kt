/*
 * Request body giving the operating system, its version, the integer app version and the device
 * model. Gson writes these under the snake_case keys, and the class is parcelable.
 */
package de.talrato.c24.base.maintenance.data.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostAppConfigRequest(
    @SerializedName("os")
    val operatingSystem: String,
    @SerializedName("os_version")
    val operatingSystemVersion: String,
    @SerializedName("app_version")
    val appVersion: Int,
    @SerializedName("device_model")
    val deviceModel: String
) : Parcelable
