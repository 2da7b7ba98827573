/*
 * Contract for a suspending profile load returning an untyped result.
 */
package de.talrato.c24.base.usecases.profile;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ProfileLoader {
    Object loadProfile(Continuation continuation);
}
