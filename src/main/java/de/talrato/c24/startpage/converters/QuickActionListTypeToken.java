package de.talrato.c24.startpage.converters;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType;

import java.util.List;

import kotlin.Metadata;

/*
 * This is used to serialize/deserialize lists of quick actions
 */
@Metadata
public final class QuickActionListTypeToken extends TypeToken<List<? extends QuickActionType>> {
}
