/*
 * Keeps the full generic type List<? extends SelectablePocketIcon> for Gson, which a raw
 * List.class would lose.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.pockets.data.SelectablePocketIcon;

import java.util.List;

public final class SelectablePocketIconListTypeToken
        extends TypeToken<List<? extends SelectablePocketIcon>> {}
