package de.talrato.c24.platform.maintenance.data.model

import com.google.gson.annotations.SerializedName

/**
 * Status reported by GET /status.json. Only UP counts as reachable; an unknown value is read as
 * null by Gson, which the checker also treats as up.
 */
enum class ServerStatus {
    @SerializedName("UP")
    UP,

    @SerializedName("DOWN")
    DOWN,

    @SerializedName("MAINTENANCE")
    MAINTENANCE,
}
