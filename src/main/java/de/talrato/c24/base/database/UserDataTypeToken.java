/*
 * Gson type token exposing UserData as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.user.models.UserData;

@kotlin.Metadata
public final class UserDataTypeToken extends TypeToken<UserData> {
}
