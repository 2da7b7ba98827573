/*
 * Declares two coroutine-style operations, one for the current plan and one for inviting friends.
 * Each takes only a Continuation and returns Object, which may be the suspension marker instead of
 * a result.
 */
package de.talrato.c24.friendreferral.data;

import de.talrato.c24.friendreferral.invitefriends.usecase.InviteFriendsContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface FriendReferralRepository {
   Object getCurrentPlan(Continuation continuation);

   Object inviteFriends(Continuation continuation);
}
