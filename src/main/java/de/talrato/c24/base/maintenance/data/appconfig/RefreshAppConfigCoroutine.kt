/*
 * Decides whether to download the app config. On success it stores the config, loads it into the
 * repository's in-memory map and records the request time.
 */
package de.talrato.c24.base.maintenance.data.appconfig

import kotlinx.coroutines.withContext

public suspend fun refreshAppConfig(
    repository: AppConfigRepository2,
    isBackgroundRefresh: Boolean,
): Boolean {
    val currentTime = repository.calendarProvider.currentDate.timeInMillis
    val prefs = repository.prefsUtil

    prefs.removeIfExpired("app_config_last_requested_timestamp")

    val lastRequestTime = prefs.getLong("app_config_last_requested_timestamp", 0L)
    // Background refreshes always fetch. Otherwise a missing timestamp reads as 0, so with
    // currentTime 1,700,000 and a validity of 60,000 the difference passes and the first call
    // fetches. The timestamp is written only on success, so a failed fetch is retried on the next
    // call.
    if (isBackgroundRefresh || (currentTime - lastRequestTime) >= repository.cacheValidityMs) {
        val clientId = AppConfigRepository.CLIENT_ID
        val buildProvider = repository.buildProvider
        val version = buildProvider.description
        val versionCode = repository.buildConfigProvider.versionCode
        val type = buildProvider.imageUrl
        // The network call runs on the IO dispatcher.
        val response = withContext(repository.schedulerProvider.ioDispatcher) {
            postAppConfig(repository, clientId, version, versionCode, type)
        }

        if (response != null) {
            prefs.putWithExpiry("app_config", response, 0, null)
            repository.cacheResponse(response)
            prefs.putLong("app_config_last_requested_timestamp", currentTime)
            return true
        }
    }

    // After a skipped or failed fetch, the previously stored config, if any, is still reloaded
    // into memory.
    repository.getAppConfig()?.let { repository.cacheResponse(it) }
    return false
}
