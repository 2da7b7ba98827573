/*
 * App reset command whose fields all default to null; the safe log is a fixed name with no field
 * values.
 */
package de.talrato.c24.base.navigation

import de.talrato.c24.base.maintenance.data.response.AppConfigResponse

data class ResetAppData(
    val firstInitialOpen: Boolean? = null,
    val isSandbox: Boolean? = null,
    val serviceId: String? = null,
    val appConfig: AppConfigResponse? = null,
) : NavigationCommand() {
    override fun getSafeLog(): String = "ResetAppData"
}
