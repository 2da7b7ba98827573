/*
 * Builds a static lookup table from IdentStatusEnum ordinals to the case numbers 1 to 9. A switch
 * over an ident status can then branch on these fixed integers, so the branches do not depend on
 * the enum's declaration order.
 */
package de.talrato.c24.investmentoffering.navigation;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

public abstract class IdentStatusEnumMapping {

    // Maps IdentStatusEnum ordinals to switch case indices.
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        // The table is sized to the enum's constant count, and any ordinal not set below stays 0,
        // which matches none of the cases 1 to 9.
        int[] mapping = new int[IdentStatusEnum.values().length];
        // Each assignment is guarded on its own, so a constant missing from the enum at run time
        // leaves only its slot at 0 and class initialization still completes.
        try {
            mapping[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Fraud.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.FraudPending.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.DataChange.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.SuccessfulPending.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Finished.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = mapping;
    }
}
