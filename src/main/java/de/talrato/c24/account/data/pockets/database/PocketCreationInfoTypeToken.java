/*
 * Subclassing TypeToken captures PocketCreationInfo so getType() yields it for Gson.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfo;

public final class PocketCreationInfoTypeToken extends TypeToken<PocketCreationInfo> {
}
