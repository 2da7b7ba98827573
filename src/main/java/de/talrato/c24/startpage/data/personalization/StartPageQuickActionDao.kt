package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Implemented by StartPageQuickActionDaoImpl over the startpage_quick_action table.
 */
abstract class StartPageQuickActionDao : InsertRetryStore() {
    /** The stored quick action order; null while none is stored. */
    abstract fun observeQuickActions(): Flow<StartPageQuickActionEntity?>
}
