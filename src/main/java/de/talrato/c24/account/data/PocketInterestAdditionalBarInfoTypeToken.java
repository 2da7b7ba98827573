/*
 * Captures PocketInterestAdditionalBarInfo as a Gson TypeToken so Gson can deserialize JSON
 * straight into that type.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarInfo;

import kotlin.Metadata;

@Metadata
public final class PocketInterestAdditionalBarInfoTypeToken extends TypeToken<PocketInterestAdditionalBarInfo> {
}
