/*
 * Builds three ordinal-indexed case tables, for TransferType, SecretType and BlockState, in one
 * static initializer, then exposes the TransferType table a second time under a shorter name. Each
 * table is sized from values().length, so it has one slot per constant, and constants not listed
 * read 0.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel;

import de.talrato.c24.base.data.BlockState;
import de.talrato.c24.base.data.banking.enums.SecretType;
import de.talrato.c24.base.enums.TransferType;

/**
 * Ordinal lookup tables for switch statements over TransferType, SecretType and BlockState.
 */
public abstract class VerificationSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int[] transferTypes = new int[TransferType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError only for that entry; the remaining entries are still written and the
        // table is still published.
        try {
            transferTypes[TransferType.ScheduledCreditTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.PlannedTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.MoneyTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$TransferType = transferTypes;
        // Example: if SecretType.PIN had ordinal 0 and TSP had ordinal 1, the finished array would
        // be [2, 1].
        int[] secretTypes = new int[SecretType.values().length];
        try {
            secretTypes[SecretType.TSP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secretTypes[SecretType.PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = secretTypes;
        // The case numbers follow the order of the assignments here, DeviceLock 1 through
        // TemporaryBlock 4, not the enum's own ordinal order.
        int[] blockStates = new int[BlockState.values().length];
        try {
            blockStates[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.SecurityLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = blockStates;
    }

    /** The TransferType table under the name the Kotlin callers use; set after the static block. */
    public static final int[] transferTypeSwitchMap = $SwitchMap$de$check24$c24$base$enums$TransferType;
}
