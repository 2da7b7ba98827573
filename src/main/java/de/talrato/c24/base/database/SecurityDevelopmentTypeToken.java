/*
 * Gson TypeToken subclass whose getType() yields SecurityDevelopment for converting that type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.securities.SecurityDevelopment;

@kotlin.Metadata
public final class SecurityDevelopmentTypeToken extends TypeToken<SecurityDevelopment> {
}
