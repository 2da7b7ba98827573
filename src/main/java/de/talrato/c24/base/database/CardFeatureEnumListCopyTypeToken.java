/*
 * Captures List<? extends CardFeatureEnum> as a runtime Type for Gson, the same type as
 * CardFeatureEnumListTypeToken.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.card.CardFeatureEnum;

import java.util.List;

@kotlin.Metadata
public final class CardFeatureEnumListCopyTypeToken extends TypeToken<List<? extends CardFeatureEnum> > {
}
