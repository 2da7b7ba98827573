/*
 * Gson type token for a map from String keys to lists of Address.
 */
package de.talrato.c24.base.util;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.user.address.Address;

import java.util.List;
import java.util.Map;

/**
 * Subclassing TypeToken keeps the full generic type at runtime despite erasure, so Gson can build
 * the nested map and lists.
 */
@kotlin.Metadata
public final class AddressMapTypeToken extends TypeToken<Map<String, ? extends List<? extends Address>>> {
}
