/*
 * Builds two ordinal-to-case tables at class load: one for IdentStatusEnum, where only Successful
 * is numbered, and one for ResultType, where FINISHED, CANCELLED and ERROR get 1, 2 and 3.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.valvidex.core.IDnowResult;

/**
 * Maps the ordinals of {@link IdentStatusEnum} and {@link IDnowResult.ResultType} to switch case indices.
 */
public abstract class VideoIdentResultMapping
{
    /**
     * Only Successful maps to 1; every other status reads 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;
    /**
     * For example, a CANCELLED result looks up 2, and a result type that is not listed looks up 0.
     */
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    static
    {
        int[] statusMapping = new int[IdentStatusEnum.values().length];
        // If Successful is absent at runtime, the caught NoSuchFieldError leaves the whole table
        // at 0.
        try
        {
            statusMapping[IdentStatusEnum.Successful.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = statusMapping;
        // Sized by ResultType.values() so any ordinal of that enum is in range.
        int[] resultMapping = new int[IDnowResult.ResultType.values().length];
        try
        {
            resultMapping[IDnowResult.ResultType.FINISHED.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            resultMapping[IDnowResult.ResultType.CANCELLED.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            resultMapping[IDnowResult.ResultType.ERROR.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$idnow$core$IDnowResult$ResultType = resultMapping;
    }
}
