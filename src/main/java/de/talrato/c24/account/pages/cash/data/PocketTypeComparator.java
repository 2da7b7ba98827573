/*
 * Orders PocketEntity values by the ordinal of their product type, using the Kotlin compareValues
 * helper, which handles missing types.
 */
package de.talrato.c24.account.pages.cash.data;

import de.talrato.c24.base.pockets.data.PocketEntity;
import de.talrato.c24.base.pockets.enums.PocketType;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PocketTypeComparator implements Comparator<PocketEntity> {

    @Override
    public final int compare(PocketEntity pocketEntity, PocketEntity pocketEntity2) {
        PocketType pocketType;
        PocketType pocketType2;
        Integer num = null;
        // A null entity or a null product type gives a null key. compareValues sorts a null key
        // before any non-null key, and two nulls compare equal. For example, ordinals 2 and 0 give
        // a positive result, so the second entity sorts first.
        Integer valueOf = (pocketEntity == null || (pocketType2 = pocketEntity.getProductType()) == null) ? null : Integer.valueOf(pocketType2.ordinal());
        if (pocketEntity2 != null && (pocketType = pocketEntity2.getProductType()) != null) {
            num = Integer.valueOf(pocketType.ordinal());
        }
        return ComparisonsKt.compareValues(valueOf, num);
    }
}
