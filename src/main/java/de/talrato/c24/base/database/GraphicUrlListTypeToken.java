/*
 * Gson type token capturing List<? extends GraphicUrl>, a generic type that a plain Class cannot
 * express.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.GraphicUrl;

import java.util.List;

public final class GraphicUrlListTypeToken extends TypeToken<List<? extends GraphicUrl>>{}
