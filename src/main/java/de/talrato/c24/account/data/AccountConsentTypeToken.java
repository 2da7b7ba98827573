/*
 * Captures AccountConsent as a Gson TypeToken so the type can be handed to deserialization.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.consent.AccountConsent;

import kotlin.Metadata;

@Metadata
public final class AccountConsentTypeToken extends TypeToken<AccountConsent> {

}
