/*
 * Pairs an SSO connection status with optional profile data, which stays null when none is given.
 */
package de.talrato.c24.sso.data.network

import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Entity representing the sso data.
 */
data class SsoDataEntity(
    val id: Int,
    val status: SsoConnectionStatus,
    val data: SsoData? = null
) : SafeLoggable {
    /**
     * The id is omitted, and a null data prints as "data=null".
     */
    override fun getSafeLog() = "SsoDataEntity(status=$status, data=${data?.getSafeLog()})"
}
