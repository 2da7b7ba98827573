/*
 * Gson-mapped server status reply, holding the value of its "status" field.
 */
package de.talrato.c24.platform.maintenance.data.model

import com.google.gson.annotations.SerializedName

data class ServerStatusResponse(
    @SerializedName("status") val status: ServerStatus,
)
