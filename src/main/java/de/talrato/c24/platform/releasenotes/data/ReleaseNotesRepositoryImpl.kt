/*
 * Decides whether release notes should be shown for the installed build by comparing its version
 * code with the last version stored in preferences. fetchReleaseNotes calls the service only when
 * the build is newer than that stored version. It caches accepted notes in preferences and in
 * currentReleaseNotes, and resets the shown flag. clearCache stores the current version code as
 * the last version. Both getters return whatever the last fetch left in memory.
 */
package de.talrato.c24.platform.releasenotes.data

import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.platform.releasenotes.data.service.ReleaseNotesService
import kotlinx.coroutines.withContext

class ReleaseNotesRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val prefsUtil: PreferenceStore,
    private val releaseNotesService: ReleaseNotesService,
    private val buildConfigProvider: VersionInfo2,
) : ReleaseNotesDataSource {

    var currentReleaseNotes: ReleaseNotesInfo? = null
    private val versionCode = buildConfigProvider.getVersionCode()

    override suspend fun fetchReleaseNotes(): ReleaseNotesInfo? {
        currentReleaseNotes = prefsUtil.getObject<ReleaseNotesInfo>(CURRENT_RELEASE_NOTES)
        val lastVersionInt = prefsUtil.getString(LAST_APP_VERSION, "0")?.toInt() ?: 0

        // reset
        if (lastVersionInt == 0) {
            setShown(false)
            clearCache()
        }

        if (versionCode > lastVersionInt && lastVersionInt != 0) {
            val latestReleaseNote = withContext(schedulerProvider.default) {
                val response = releaseNotesService.getReleaseNotes(
                    tokenReceiver.getToken(),
                    "android",
                )
                if (response.body() != null) {
                    prefsUtil.putWithExpiry(LATEST_RELEASE_NOTE, response.body())
                }
                response.body()
            }
            latestReleaseNote?.let {
                val minVersion = latestReleaseNote.version.toInt()
                // Example: stored version 100, build 105 and notes version 103 give 101 <= 103 <=
                // 105, so the notes are cached and returned. Notes version 100 fails the check,
                // and the build's version is stored instead. On success the stored version is left
                // unchanged.
                if (minVersion <= versionCode && lastVersionInt + 1 <= minVersion) {
                    prefsUtil.putWithExpiry(CURRENT_RELEASE_NOTES, latestReleaseNote)
                    currentReleaseNotes = latestReleaseNote
                    setShown(false)
                    return latestReleaseNote
                } else {
                    clearCache()
                    setShown(false)
                } // if not between range clear cache
            }
        } else {
            clearCache()
        }
        return null
    }

    override fun setShown(shown: Boolean) {
        prefsUtil.putBoolean(UPDATE_INFORMATION_SHEET_CLICKED, shown)
    }

    override fun clearCache() {
        prefsUtil.putStringWithExpiry(
            LAST_APP_VERSION,
            buildConfigProvider.getVersionCode().toString(),
        )
    }

    override fun isShown(): Boolean {
        return prefsUtil.getBoolean(UPDATE_INFORMATION_SHEET_CLICKED, false)
    }

    override fun getCachedReleaseNotes(): ReleaseNotesInfo? {
        return currentReleaseNotes
    }

    override fun getLatestReleaseNotes(): ReleaseNotesInfo? {
        return currentReleaseNotes
    }

    companion object {
        private const val CURRENT_RELEASE_NOTES = "currentReleaseNotes"
        private const val LAST_APP_VERSION = "last_app_version"
        private const val UPDATE_INFORMATION_SHEET_CLICKED = "updateInformationSheetClicked"
        private const val LATEST_RELEASE_NOTE = "latest_release_note"
    }
}
