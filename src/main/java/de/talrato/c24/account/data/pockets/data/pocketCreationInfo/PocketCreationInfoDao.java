package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

/**
 * insertAll and getAll use raw lists, so element types are not checked at compile time.
 */
public abstract class PocketCreationInfoDao extends InsertRetryStore {

    public abstract void insertAll(ArrayList entities);

    public abstract Flow observeAll();

    public abstract ArrayList getAll();

    /** Deletes every row whose contract uuid is not in the list. */
    public abstract void replaceAll(ArrayList<String> contractUuids);
}
