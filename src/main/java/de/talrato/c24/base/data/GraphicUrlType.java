/*
 * TypeToken that captures GraphicUrl for Gson deserialisation in ConverterUtils.
 */
package de.talrato.c24.base.data;

import com.google.gson.reflect.TypeToken;

import kotlin.Metadata;

@Metadata
public final class GraphicUrlType extends TypeToken<GraphicUrl> {
}
