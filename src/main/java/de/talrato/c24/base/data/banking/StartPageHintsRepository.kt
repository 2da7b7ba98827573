package de.talrato.c24.base.data.banking

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.StartPageHintsInformation
import de.talrato.c24.base.util.PreferenceStore

/**
 * Picks at most one start page hint from the app config that has not been seen yet. The lookup
 * runs only once per instance, [hintsChecked] is set after it.
 *
 * @property prefsUtil The PreferenceStore instance used to store the ids of seen hints
 * @property appConfigHolder The AppConfigRepository providing the configured hints
 */
class StartPageHintsRepository(
    private val appConfigHolder: AppConfigRepository,
    private val prefsUtil: PreferenceStore
) : StartPageHintsHandler {

    private var hintsChecked = false

    /**
     * Appends to the stored list without removing duplicates, so marking a hint twice stores its
     * id twice.
     */
    override fun showHint(hintId: Int) {
        val alreadyShown =
            prefsUtil.getObject(HINTS_ALREADY_SEEN_KEY, SavedHintsList::class)?.ids.orEmpty()
        prefsUtil.putWithExpiry(
            HINTS_ALREADY_SEEN_KEY,
            SavedHintsList(alreadyShown + hintId),
            0,
            null
        )
    }

    override fun getHintsInformation(): StartPageHintsInformation? {
        // After the first call, every later call on this instance returns null, even if that first
        // call found nothing.
        if (!hintsChecked) {
            val uneededHintIds: SavedHintsList =
                prefsUtil.getObject(HINTS_ALREADY_SEEN_KEY, SavedHintsList::class)
                    ?: SavedHintsList(emptyList())
            // A null feature list counts as having no hints.
            val hintsFromConfig: List<StartPageHintsInformation?> =
                appConfigHolder.getFeatures()?.filter { !uneededHintIds.ids.contains(it.id) }
                    ?: emptyList()
            // The flag is set whether or not a hint was found.
            hintsChecked = true
            // the last unseen hint of the config wins
            return hintsFromConfig.lastOrNull()
        }
        return null
    }
}

internal const val HINTS_ALREADY_SEEN_KEY = "hints_already_seen"
