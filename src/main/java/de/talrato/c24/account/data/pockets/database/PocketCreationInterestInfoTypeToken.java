/*
 * Captures PocketCreationInterestInfo as a full Gson type by subclassing TypeToken, for use when
 * deserializing JSON.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInterestInfo;

public final class PocketCreationInterestInfoTypeToken
        extends TypeToken<PocketCreationInterestInfo> {}
