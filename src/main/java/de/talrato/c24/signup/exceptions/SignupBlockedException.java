/*
 * Checked exception carrying an optional user ID and block state for a blocked signup.
 */
package de.talrato.c24.signup.exceptions;

import de.talrato.c24.base.data.BlockState;

import org.jetbrains.annotations.Nullable;

public final class SignupBlockedException extends Exception {

    public final Long userId;

    public final BlockState blockState;

    /**
     * Both arguments may be null. No message is passed to the superclass, so getMessage() returns
     * null and callers must read the two fields instead.
     */
    public SignupBlockedException(@Nullable Long userId, @Nullable BlockState blockState) {
        this.userId = userId;
        this.blockState = blockState;
    }
}
