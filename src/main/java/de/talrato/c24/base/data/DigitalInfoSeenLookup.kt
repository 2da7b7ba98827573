/*
 * Reads the "prefs_digital_info_screen" preference flag, which defaults to false when it was never
 * stored.
 */
package de.talrato.c24.base.data

internal class DigitalInfoSeenLookup(
    private val repository: UserDataRepository,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        return repository.prefsUtil.getBoolean("prefs_digital_info_screen", false)
    }
}
