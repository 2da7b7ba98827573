/*
 * Suspend-style data source for a resident permit by id: fetch its status, or load it with a
 * refresh flag.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ResidentPermitDataSource {
    Object fetchStatus(String id, Continuation continuation);

    Object load(String id, boolean refresh, Continuation continuation);
}
