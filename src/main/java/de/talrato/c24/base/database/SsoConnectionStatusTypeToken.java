/*
 * Gson type token exposing SsoConnectionStatus as a runtime Type through its superclass argument.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus;

@kotlin.Metadata
public final class SsoConnectionStatusTypeToken extends TypeToken<SsoConnectionStatus> {
}
