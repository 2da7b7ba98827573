/*
 * Gives Gson the PocketSavingsTarget type for pocketSavingsTargetFromJson in PocketJsonConverter.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.pockets.data.PocketSavingsTarget;

public final class PocketSavingsTargetTypeToken extends TypeToken<PocketSavingsTarget> {}
