/*
 * Supplies the "culture" section of a report: locale and time zone from SystemInfoRepository,
 * turned into a JSON element and encoded to a string paired with the key "culture".
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context

import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import de.talrato.android.sofortident.core.shared.utils.ext.toJsonElement
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Provides information about the locale the features environment is running in.
 */
class CultureContextProvider @Inject constructor(
    private val systemInfoRepository: SystemInfoRepository,
    private val json: Json
) : ContextProvider {

    /**
     * The throwable does not influence the output; only the repository values do.
     */
    override suspend fun provide(e: Throwable): Pair<String, String> {
        val cultureData = mapOf(
            "locale" to systemInfoRepository.locale,
            "timezone" to systemInfoRepository.timeZone
        ).toJsonElement()
        return "culture" to json.encodeToString(JsonElement.serializer(), cultureData)
    }
}
