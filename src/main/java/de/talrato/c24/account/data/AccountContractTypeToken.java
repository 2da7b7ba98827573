/*
 * Captures AccountContract as a Gson TypeToken so the type can be handed to deserialization.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.contract.AccountContract;

import kotlin.Metadata;

@Metadata
public final class AccountContractTypeToken extends TypeToken<AccountContract> {

}
