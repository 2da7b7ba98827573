/*
 * Captures CashVoucherAccount as a Gson TypeToken so the type can be handed to deserialization.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.pages.cash.data.CashVoucherAccount;

import kotlin.Metadata;

@Metadata
public final class CashVoucherAccountTypeToken extends TypeToken<CashVoucherAccount> {

}
