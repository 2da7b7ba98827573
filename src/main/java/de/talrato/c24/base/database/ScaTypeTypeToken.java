/*
 * Gson TypeToken subclass giving SCAType as the type for getType().
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.sca.enums.SCAType;

@kotlin.Metadata
public final class ScaTypeTypeToken extends TypeToken<SCAType> {
}
