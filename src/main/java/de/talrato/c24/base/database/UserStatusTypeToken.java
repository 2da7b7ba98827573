/*
 * Gson type token exposing UserStatus as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.user.models.UserStatus;

@kotlin.Metadata
public final class UserStatusTypeToken extends TypeToken<UserStatus> {
}
