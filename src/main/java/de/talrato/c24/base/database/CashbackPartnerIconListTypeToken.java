/*
 * Captures List<? extends CashbackPartnerIcon> as a runtime Type for Gson, keeping the element
 * type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.cashback.CashbackPartnerIcon;

import java.util.List;

@kotlin.Metadata
public final class CashbackPartnerIconListTypeToken extends TypeToken<List<? extends CashbackPartnerIcon> > {
}
