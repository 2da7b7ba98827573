/*
 * Captures List<? extends Chapter> as a runtime Type that erasure would lose.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.story.data.Chapter;

import java.util.List;

@kotlin.Metadata
public final class ChapterListTypeToken extends TypeToken<List<? extends Chapter> > {
}
