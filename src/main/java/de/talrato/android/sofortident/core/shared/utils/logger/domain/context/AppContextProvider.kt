/*
 * Supplies the "app" section of a report: the holding app's package name and version from
 * SystemInfoRepository, turned into a JSON element and encoded to a single string.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context

import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import de.talrato.android.sofortident.core.shared.utils.ext.toJsonElement
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Provides information about the application that creates the report
 */
class AppContextProvider @Inject constructor(
    private val systemInfoRepository: SystemInfoRepository,
    private val json: Json
) : ContextProvider {

    /**
     * The throwable is not read; the result depends only on the repository, e.g. ("app", a JSON
     * object with app_name and app_version).
     */
    override suspend fun provide(e: Throwable): Pair<String, String> {
        val deviceData = mapOf(
            "app_name" to systemInfoRepository.holdingAppPackageName,
            "app_version" to systemInfoRepository.holdingAppVersion
        ).toJsonElement()

        return "app" to json.encodeToString(JsonElement.serializer(), deviceData)
    }
}
