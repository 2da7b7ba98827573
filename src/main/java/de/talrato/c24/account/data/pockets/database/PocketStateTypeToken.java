/*
 * Captures the PocketState type for Gson parsing in PocketJsonConverter.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.pockets.enums.PocketState;

public final class PocketStateTypeToken extends TypeToken<PocketState> {}
