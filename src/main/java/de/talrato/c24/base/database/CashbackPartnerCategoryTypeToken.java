/*
 * Gson type token exposing CashbackPartnerCategory as a runtime Type through its superclass
 * argument.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerCategory;

@kotlin.Metadata
public final class CashbackPartnerCategoryTypeToken extends TypeToken<CashbackPartnerCategory> {
}
