/*
 * Declares how login work is driven: two suspending handlers take a UserStatusState, one of them
 * also a CoroutineContext, and cancel is the only non-suspending call.
 */
package de.talrato.c24.base.loginjobs;

import de.talrato.c24.base.data.UserStatusState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface LoginJobHandler {

	Object handleLogin(CoroutineContext context, UserStatusState state, Continuation $completion);

	Object handleUserStatus(UserStatusState state, Continuation $completion);

	void cancel();

}
