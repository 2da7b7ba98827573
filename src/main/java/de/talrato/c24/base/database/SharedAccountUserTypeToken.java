/*
 * Gson type token exposing SharedAccountUser as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.shared.SharedAccountUser;

@kotlin.Metadata
public final class SharedAccountUserTypeToken extends TypeToken<SharedAccountUser> {
}
