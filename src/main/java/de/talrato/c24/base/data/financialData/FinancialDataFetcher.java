/*
 * Declares a single coroutine-style operation that fetches financial data and hands its result to
 * the continuation.
 */
package de.talrato.c24.base.data.financialData;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface FinancialDataFetcher {
    
    /**
     * Fetches financial data.
     */
    public abstract Object fetchFinancialData(Continuation continuation);
}
