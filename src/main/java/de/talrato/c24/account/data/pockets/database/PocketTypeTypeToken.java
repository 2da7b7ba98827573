/*
 * Captures PocketType for Gson when PocketJsonConverter parses pocket types.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.pockets.enums.PocketType;

public final class PocketTypeTypeToken extends TypeToken<PocketType> {}
