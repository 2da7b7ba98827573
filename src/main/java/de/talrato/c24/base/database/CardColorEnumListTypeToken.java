/*
 * Captures List<? extends CardColorEnum> as a runtime Type that erasure would otherwise lose.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.CardColorEnum;

import java.util.List;

@kotlin.Metadata
public final class CardColorEnumListTypeToken extends TypeToken<List<? extends CardColorEnum> > {
}
