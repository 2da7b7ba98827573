/*
 * Gson TypeToken fixing ConsentAction as the type Gson reads at runtime.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.ConsentAction;

import kotlin.Metadata;

@Metadata
public final class ConsentActionTypeToken extends TypeToken<ConsentAction> {
}
