/*
 * Builds the "os" section of a report: fixed type "os" and name "android", the Android version
 * from SystemInfoRepository and the current theme, encoded as a JSON string keyed "os".
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context

import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import de.talrato.android.sofortident.core.shared.utils.ext.toJsonElement
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Provides information about the operating system the features environment is running on.
 */
class OSContextProvider @Inject constructor(
    private val systemInfoRepository: SystemInfoRepository,
    private val json: Json
) : ContextProvider {

    /**
     * The throwable argument is not read; every value comes from constants or the repository.
     */
    override suspend fun provide(e: Throwable): Pair<String, String> {
        val osData = mapOf(
            "type" to "os",
            "name" to "android",
            "version" to systemInfoRepository.androidVersion,
            "theme" to if (systemInfoRepository.isDarkThemeApplied) "dark" else "light"
        )
        return "os" to json.encodeToString(JsonElement.serializer(), osData.toJsonElement())
    }
}
