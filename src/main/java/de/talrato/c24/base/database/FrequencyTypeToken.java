/*
 * Gson type token capturing Frequency for conversion to and from JSON.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.enums.Frequency;

public final class FrequencyTypeToken extends TypeToken<Frequency>{}
