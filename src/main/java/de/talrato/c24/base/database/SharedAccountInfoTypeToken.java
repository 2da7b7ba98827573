/*
 * Gson TypeToken subclass capturing SharedAccountInfo so that getType() can hand it to Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.sharedAccounts.SharedAccountInfo;

@kotlin.Metadata
public final class SharedAccountInfoTypeToken extends TypeToken<SharedAccountInfo> {
}
