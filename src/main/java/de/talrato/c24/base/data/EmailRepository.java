/*
 * Suspending email operations: updating the address, sending a verification mail and confirming
 * it, each taking string arguments.
 */
package de.talrato.c24.base.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface EmailRepository {
    Object confirmEmail(String str, String str2, Continuation continuation);

    Object sendVerificationEmail(String str, String str2, Continuation continuation);

    Object updateEmail(String str, Continuation submitEmailChangeContinuation);
}
