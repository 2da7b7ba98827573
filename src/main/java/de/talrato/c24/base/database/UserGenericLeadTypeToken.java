/*
 * Gson type token exposing UserGenericLead as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.user.models.UserGenericLead;

@kotlin.Metadata
public final class UserGenericLeadTypeToken extends TypeToken<UserGenericLead> {
}
