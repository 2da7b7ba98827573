/*
 * Gson TypeToken subclass capturing SharedAccountOwner so that getType() can hand it to Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.sharedAccounts.SharedAccountOwner;

@kotlin.Metadata
public final class SharedAccountOwnerTypeToken extends TypeToken<SharedAccountOwner> {
}
