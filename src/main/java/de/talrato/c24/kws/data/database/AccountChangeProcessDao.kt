package de.talrato.c24.kws.data.database

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * The crud operations used to handle processes stored in the app database
 */
abstract class AccountChangeProcessDao : InsertRetryStore() {

    /**
     * Loads all stored processes.
     *
     * @return a list of full process details
     */
    abstract fun loadAllProcesses(): List<AccountChangeC24KWSProcessEntity>

    /**
     * Keeps only the stored processes whose ids are given; every other process is deleted.
     *
     * @param processIds the ids of the processes to keep
     */
    abstract fun saveAll(processIds: List<String>)

    /**
     * Observes a process
     *
     * @param processId the id of the process to observe
     * @return the flow of changes to this entity
     */
    abstract fun observeProcess(processId: String): Flow<AccountChangeC24KWSProcessEntity?>

    /**
     * Observes all stored processes.
     *
     * @return the flow of all account change processes
     */
    abstract fun observeProcesses(): Flow<List<AccountChangeC24KWSProcessEntity>>
}
