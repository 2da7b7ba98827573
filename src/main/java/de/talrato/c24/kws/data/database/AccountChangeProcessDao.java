package de.talrato.c24.kws.data.database;

import java.util.ArrayList;

import de.talrato.c24.base.database.InsertRetryStore;
import kotlinx.coroutines.flow.Flow;

/**
 * The crud operations used to handle processes stored in the app database
 */
public abstract class AccountChangeProcessDao extends InsertRetryStore {

    /**
     * Loads all stored processes.
     *
     * @return a list of full process details
     */
    public abstract ArrayList<AccountChangeC24KWSProcessEntity> loadAllProcesses();

    /**
     * Stores multiple account change processes in the database.
     *
     * @param processes the processes to save
     */
    public abstract void saveAll(ArrayList<AccountChangeC24KWSProcessEntity> processes);

    /**
     * Observes a process
     *
     * @param processId the id of the process to observe
     * @return the flow of changes to this entity
     */
    public abstract Flow observeProcess(String processId);

    /**
     * Observes all stored processes.
     *
     * @return the flow of all account change processes
     */
    public abstract Flow observeProcesses();
}
