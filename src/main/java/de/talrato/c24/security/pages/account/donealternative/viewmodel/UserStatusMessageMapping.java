/*
 * Builds two ordinal-to-case tables at class load: one numbering five UserStatusState constants 1
 * to 5, and one for AlternativeDoneMessageTypeEnum in which only Soft gets a case.
 */
package de.talrato.c24.security.pages.account.donealternative.viewmodel;

import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum;
import de.talrato.c24.base.data.UserStatusState;

/**
 * Maps the ordinals of {@link UserStatusState} and {@link AlternativeDoneMessageTypeEnum} to switch case indices.
 */
public abstract class UserStatusMessageMapping
{
    /**
     * Holds the case number for the state with that ordinal, for example ActiveVerified reads 5;
     * states not listed read 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;
    /**
     * Only Soft maps to 1; every other message type stays 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$AlternativeDoneMessageTypeEnum;

    static
    {
        int[] statusMapping = new int[UserStatusState.values().length];
        // Guarded per constant: a NoSuchFieldError from a constant absent at runtime leaves that
        // slot 0 instead of failing class initialization.
        try
        {
            statusMapping[UserStatusState.InCreationLegitimation.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            statusMapping[UserStatusState.InCreationResidentPermit.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            statusMapping[UserStatusState.RejectedDuplicate.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            statusMapping[UserStatusState.RejectedInternally.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            statusMapping[UserStatusState.ActiveVerified.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$UserStatusState = statusMapping;
        // Sized by the enum's own values(), so every ordinal is in range.
        int[] messageMapping = new int[AlternativeDoneMessageTypeEnum.values().length];
        try
        {
            messageMapping[AlternativeDoneMessageTypeEnum.Soft.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$AlternativeDoneMessageTypeEnum = messageMapping;
    }
}
