/*
 * Declares contract list access: a suspend fetch by search term, mode and main category id, and
 * flows for the whole list and for one contract by id.
 */
package de.talrato.c24.insights.data.contracts;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

@Metadata
public interface ContractListRepository {

    Object fetchContracts(String searchTerm, int mode, int mainCategoryId, Continuation continuation);

    /**
     * Returned as a MutableStateFlow, so holders can both read the current value and set it.
     */
    MutableStateFlow observeContracts();

    Flow observeContract(String contractId);
}
