/*
 * Gson type token exposing SsoData as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.sso.data.network.SsoData;

@kotlin.Metadata
public final class SsoDataTypeToken extends TypeToken<SsoData> {
}
