/*
 * Gson TypeToken subclass that makes the SecurityCurrent type available through getType().
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.securities.SecurityCurrent;

@kotlin.Metadata
public final class SecurityCurrentTypeToken extends TypeToken<SecurityCurrent> {
}
