/*
 * Gson TypeToken subclass giving SCASource as the type for getType().
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;

@kotlin.Metadata
public final class ScaSourceTypeToken extends TypeToken<SCASource> {
}
