/*
 * Gson type token exposing User as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.user.models.User;

@kotlin.Metadata
public final class UserTypeToken extends TypeToken<User> {
}
