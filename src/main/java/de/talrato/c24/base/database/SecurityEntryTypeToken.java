/*
 * Gson TypeToken subclass whose getType() yields the SecurityEntry type for conversion.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.securities.SecurityEntry;

@kotlin.Metadata
public final class SecurityEntryTypeToken extends TypeToken<SecurityEntry> {
}
