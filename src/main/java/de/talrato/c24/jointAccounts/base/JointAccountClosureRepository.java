/*
 * Suspending contract for closing a joint account: startClosure takes only a Continuation, and
 * confirmClosure also sends a PostConfirmCloseJointAccountRequest. Both return Object, the shape
 * of compiled suspend functions, with the real result delivered through the Continuation.
 */
package de.talrato.c24.jointAccounts.base;

import de.talrato.c24.jointAccounts.base.data.closure.PostConfirmCloseJointAccountRequest;
import de.talrato.c24.jointAccounts.useCases.ConfirmCloseContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface JointAccountClosureRepository {

    public Object startClosure(Continuation continuation);

    /**
     * Takes the request together with the caller's plain
     * Continuation.
     */
    public Object confirmClosure(PostConfirmCloseJointAccountRequest request, Continuation closure);
}
