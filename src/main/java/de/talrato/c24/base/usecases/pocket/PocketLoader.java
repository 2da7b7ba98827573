/*
 * Contract for a suspending pocket load returning an untyped result.
 */
package de.talrato.c24.base.usecases.pocket;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PocketLoader {
    Object loadPocket(Continuation continuation);
}
