/*
 * Builds, once at class load, a table from each AlternativeDoneMessageTypeEnum ordinal to a fixed
 * case number from 1 to 5, so code can switch over message types through plain ints.
 */
package de.talrato.c24.security.pages.account.donealternative.viewmodel;

import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum;

/**
 * Maps the ordinals of {@link AlternativeDoneMessageTypeEnum} to switch case indices.
 */
public abstract class AlternativeDoneMessageMapping
{
    /**
     * Indexed by ordinal, for example Hard reads 2; any constant not among the five listed reads
     * 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$AlternativeDoneMessageTypeEnum;

    static
    {
        int[] mapping = new int[AlternativeDoneMessageTypeEnum.values().length];
        // Each assignment has its own try so that a constant missing at runtime throws
        // NoSuchFieldError, leaves only its own slot at 0, and the rest still get set.
        try
        {
            mapping[AlternativeDoneMessageTypeEnum.Soft.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[AlternativeDoneMessageTypeEnum.Hard.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[AlternativeDoneMessageTypeEnum.Duplicated.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[AlternativeDoneMessageTypeEnum.Rejected.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[AlternativeDoneMessageTypeEnum.RetryResidentPermit.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$AlternativeDoneMessageTypeEnum = mapping;
    }
}
