/*
 * Keeps the GraphicUrl type available at runtime so Gson can deserialize it.
 */
package de.talrato.c24.loan.data.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.GraphicUrl;

import kotlin.Metadata;

@Metadata
public final class GraphicUrlTypeToken extends TypeToken<GraphicUrl> {
}
