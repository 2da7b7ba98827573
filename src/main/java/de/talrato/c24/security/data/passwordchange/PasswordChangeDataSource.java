/*
 * Suspend steps of a password change: start with a card code, then, with a token, verify the old
 * password and set the new one.
 */
package de.talrato.c24.security.data.passwordchange;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PasswordChangeDataSource {
   Object startPasswordChange(String cardCode, Continuation continuation);

   Object verifyOldTierPassword(String token, String tierPassword, Continuation continuation);

   Object setPassword(String token, String tierPassword, Continuation continuation);
}
