package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the start page account order; the stored entry is observed as a flow.
 * Implemented by StartPageAccountOrderDaoImpl over the startpage_account_order table.
 */
abstract class StartPageAccountOrderDao : InsertRetryStore() {
    /** The stored account order; null while none is stored. */
    abstract fun observeAccountOrders(): Flow<StartPageAccountOrderEntity?>
}
