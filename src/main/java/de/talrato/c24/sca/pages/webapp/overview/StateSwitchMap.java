/*
 * Builds a static table that turns ScaLoadState ordinals into case numbers for switch code:
 * LOADING gives 1, SUCCESS 2, ERROR 3, and any other constant 0. The field name mentions
 * LoadingStatus, but the array is sized and indexed by ScaLoadState.
 */
package de.talrato.c24.sca.pages.webapp.overview;

import de.talrato.c24.sca.pages.base.data.ScaLoadState;

public abstract class StateSwitchMap
{
    public static final int[] $SwitchMap$de$check24$c24$sca$pages$base$data$LoadingStatus;

    static
    {
        // Sizing by values().length gives every ordinal a slot, so any constant not listed below
        // reads as 0 instead of throwing.
        int[] map = new int[ScaLoadState.values().length];
        try
        {
            map[ScaLoadState.LOADING.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[ScaLoadState.SUCCESS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[ScaLoadState.ERROR.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$sca$pages$base$data$LoadingStatus = map;
    }
}
