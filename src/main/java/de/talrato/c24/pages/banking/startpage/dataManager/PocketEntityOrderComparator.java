/*
 * Orders PocketEntity objects ascending by getState(); compareValues needs Comparable states and
 * ranks a null state before non-null ones.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PocketEntityOrderComparator implements Comparator {
    
    @Override
    public final int compare(Object o, Object o_0) {
        return ComparisonsKt.compareValues(((PocketEntity) o).getState(),
            ((PocketEntity) o_0).getState());
    }
}
