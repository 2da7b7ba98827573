/*
 * Abstract DAO extending InsertRetryStore that declares a list insert for categories,
 * Flow-returning observers for all categories or for one by id, and an update that takes an id and
 * a list.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.ArrayList;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class HelpCenterCategoryDao extends InsertRetryStore {
    public abstract void insertCategories(ArrayList categories);

    public abstract Flow observeCategories();

    public abstract Flow observeCategoryById(long categoryId);

    public abstract void updateCategories(long id, ArrayList categories);
}
