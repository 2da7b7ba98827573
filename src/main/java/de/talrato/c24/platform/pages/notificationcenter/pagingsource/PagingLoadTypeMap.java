/*
 * Builds a lookup from each paging LoadType's ordinal to a case number (REFRESH to 1, PREPEND to
 * 2, APPEND to 3) so code can switch on those numbers. Each store has its own NoSuchFieldError
 * guard, so a constant missing at runtime leaves its slot at 0 while the others still fill in.
 */
package de.talrato.c24.platform.pages.notificationcenter.pagingsource;

import androidx.paging.LoadType;

public abstract class PagingLoadTypeMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] ordinals = new int[LoadType.values().length];
        try {
            ordinals[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$paging$LoadType = ordinals;
    }
}
