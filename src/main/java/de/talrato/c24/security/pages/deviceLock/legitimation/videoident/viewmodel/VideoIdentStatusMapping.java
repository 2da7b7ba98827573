/*
 * Builds at class load a table that gives each IdentStatusEnum ordinal a case number: Successful
 * 1, Fraud 2, SuccessfulPending 3, FraudPending 4, Cancelled 5.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

/**
 * Maps the ordinals of {@link IdentStatusEnum} to switch case indices.
 */
public abstract class VideoIdentStatusMapping
{
    /**
     * Statuses outside those five read 0, which keeps them distinct from every listed case.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static
    {
        // Every entry starts at 0, the Java default for a new int array.
        int[] mapping = new int[IdentStatusEnum.values().length];
        // A NoSuchFieldError here skips only this constant's entry; class initialization still
        // completes.
        try
        {
            mapping[IdentStatusEnum.Successful.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[IdentStatusEnum.Fraud.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[IdentStatusEnum.SuccessfulPending.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[IdentStatusEnum.FraudPending.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[IdentStatusEnum.Cancelled.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = mapping;
    }
}
