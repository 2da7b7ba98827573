/*
 * Fills one table at class load that maps block-state ordinals to case numbers. SecurityLock gets
 * 1, DeviceLock 2, LoginBlock 3 and TemporaryBlock 4, and all other states read 0.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumber.viewmodel;

import de.talrato.c24.base.data.BlockState;

// Maps enum ordinals to switch case indices.
public abstract class PhoneNumberBlockSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int[] blockStates = new int[BlockState.values().length];
        try {
            // Each store is wrapped so that a constant missing at run time leaves its slot at 0
            // instead of failing class loading.
            blockStates[BlockState.SecurityLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.DeviceLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = blockStates;
    }
}
