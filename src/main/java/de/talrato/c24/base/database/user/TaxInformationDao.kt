/*
 * Abstract store for the user's tax information, read once or observed as a Flow.
 */
package de.talrato.c24.base.database.user

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

abstract class TaxInformationDao : InsertRetryStore() {
    /**
     * The result is nullable, so callers must handle an absent entry.
     */
    abstract suspend fun getTaxInformation(): UserTaxInformationEntity?

    abstract fun observeTaxInformation(): Flow<UserTaxInformationEntity?>
}
