/*
 * Gson type token capturing List<? extends HelpCenterCategory>, keeping the element type that a
 * plain List class would lose.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.helpcenter.data.database.HelpCenterCategory;

import java.util.List;

public final class HelpCenterCategoryListTypeToken extends TypeToken<List<? extends HelpCenterCategory>>{}
