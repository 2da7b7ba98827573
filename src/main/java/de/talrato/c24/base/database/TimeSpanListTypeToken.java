/*
 * Captures List<? extends TimeSpan> as a runtime Type, keeping the element type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.util.timespan.TimeSpan;

import java.util.List;

@kotlin.Metadata
public final class TimeSpanListTypeToken extends TypeToken<List<? extends TimeSpan> > {
}
