/*
 * Builds the "device" section of a report from SystemInfoRepository's device info and screen size,
 * returned as the key "device" paired with the encoded JSON string.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context

import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import de.talrato.android.sofortident.core.shared.utils.ext.toJsonElement
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Provides information about the device the features environment is running on.
 */
class DeviceContextProvider @Inject constructor(
    private val systemInfoRepository: SystemInfoRepository,
    private val json: Json
) : ContextProvider {

    override suspend fun provide(e: Throwable): Pair<String, String> {
        val deviceData = systemInfoRepository.getDeviceInfo()
        // The pair's first and second values are joined with an x, e.g. (1080, 2400) becomes
        // "1080x2400".
        val screenResolution = systemInfoRepository.getScreenResolution()

        val deviceContext = mapOf(
            "device_unique_identifier" to deviceData.uuid,
            "name" to deviceData.name,
            "model" to deviceData.model,
            "manufacturer" to deviceData.manufacturer,
            "brand" to deviceData.manufacturer,
            "screen_resolution" to "${screenResolution.first}x${screenResolution.second}"
        )

        return "device" to json.encodeToString(JsonElement.serializer(), deviceContext.toJsonElement())
    }
}
