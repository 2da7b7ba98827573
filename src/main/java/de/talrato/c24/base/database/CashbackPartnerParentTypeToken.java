/*
 * Gson type token exposing CashbackPartnerParent as a runtime Type through its superclass
 * argument.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerParent;

@kotlin.Metadata
public final class CashbackPartnerParentTypeToken extends TypeToken<CashbackPartnerParent> {
}
