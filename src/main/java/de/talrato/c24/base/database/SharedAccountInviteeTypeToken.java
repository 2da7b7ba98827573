/*
 * Gson TypeToken subclass capturing SharedAccountInvitee so that getType() can hand it to Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitee;

@kotlin.Metadata
public final class SharedAccountInviteeTypeToken extends TypeToken<SharedAccountInvitee> {
}
