/*
 * Gson type token exposing CashbackPartnerRule as a runtime Type through its superclass argument.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerRule;

@kotlin.Metadata
public final class CashbackPartnerRuleTypeToken extends TypeToken<CashbackPartnerRule> {
}
