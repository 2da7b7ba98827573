/*
 * Contract for running a bank import. startImport takes a session token, an IBAN key and an int
 * bank value, and cancelImport, loadImportResult and clearImportResult are the other coroutine
 * calls. Three LiveData getters expose state, progress and error to observers.
 */
package de.talrato.c24.base.data.importbank;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import kotlin.Metadata;

/**
 * Interface for import bank operations
 */
@Metadata
public interface ImportBankRepository {
    
    /**
     * Start the import bank process
     */
    public abstract java.lang.Object startImport(java.lang.String sessionToken, java.lang.String ibanKey, int bank,
    kotlin.coroutines.Continuation loadPageContinuation);
    
    public abstract java.lang.Object cancelImport(kotlin.coroutines.Continuation continuation);
    
    public abstract java.lang.Object loadImportResult(kotlin.coroutines.Continuation continuation);
    
    public abstract java.lang.Object clearImportResult(kotlin.coroutines.Continuation continuation);
    
    /**
     * The state holder is returned as MutableLiveData, so callers can write to it as well as
     * observe it.
     */
    public abstract MutableLiveData getImportStateLiveData();
    
    public abstract LiveData getImportProgressLiveData();
    
    public abstract LiveData getImportErrorLiveData();
}
