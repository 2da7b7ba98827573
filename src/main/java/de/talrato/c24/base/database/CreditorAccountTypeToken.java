/*
 * Gson TypeToken subclass that records CreditorAccount as its target type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.sca.CreditorAccount;

public final class CreditorAccountTypeToken extends TypeToken<CreditorAccount> {
}
