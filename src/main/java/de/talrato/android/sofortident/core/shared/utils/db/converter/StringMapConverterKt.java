package de.talrato.android.sofortident.core.shared.utils.db.converter;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Separators for a string map stored as "key1->value1||key2->value2".
 */
@Metadata
public final class StringMapConverterKt {
   /**
    * Keys and values must not contain either separator, or the stored text cannot be split back
    * unambiguously.
    */
   @NotNull
   private static final String ENTRY_SEPARATOR = "||";
   @NotNull
   private static final String KEY_VALUE_SEPARATOR = "->";
}
