package de.talrato.c24.insights.data.contracts;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.t1;

/**
 * fetchContracts suspends. The observe methods return streams without suspending.
 */
@Metadata
public interface ContractListRepository {

    Object fetchContracts(String searchTerm, int mode, int mainCategoryId, Continuation continuation);

    t1 observeContracts();

    Flow observeContract(String contractId);
}
