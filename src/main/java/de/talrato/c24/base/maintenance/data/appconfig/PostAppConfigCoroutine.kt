/*
 * Builds a PostAppConfigRequest from the given client and build data, sends it through the
 * repository's MaintenanceService, and returns the response body, or null when the service returns
 * none.
 */
package de.talrato.c24.base.maintenance.data.appconfig

import de.talrato.c24.base.maintenance.data.request.PostAppConfigRequest
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse

public suspend fun postAppConfig(
    repository: AppConfigRepository2,
    clientId: String,
    version: String,
    versionCode: Int,
    type: String,
): AppConfigResponse? {
    val request = PostAppConfigRequest(clientId, version, versionCode, type)
    return repository.maintenanceService.getAppConfig(request)?.body()
}
