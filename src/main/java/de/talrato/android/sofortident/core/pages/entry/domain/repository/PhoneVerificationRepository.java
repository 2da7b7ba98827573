/*
 * Declares the domain contract for SMS phone verification. It pairs mutable state accessors
 * (whether a code was requested, the remaining resend trials, the last OTP timestamp) with two
 * asynchronous calls. One sends a security code to a phone number, and the other validates an
 * entered code for a case UUID. Both calls report through a Flow of ResultWrapper, with a
 * BasicAppError on failure.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.repository;

import de.talrato.android.sofortident.core.pages.entry.domain.model.SendSecurityCode;
import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Metadata
public abstract interface PhoneVerificationRepository {

    public abstract boolean isSecurityCodeRequested();

    public abstract void setSecurityCodeRequested(boolean requested);

    public abstract int getRemainingSmsResendTrials();

    public abstract void setRemainingSmsResendTrials(int trials);

    public abstract long getLastOtpTimestamp();

    public abstract void setLastOtpTimestamp(long lastOtpTimestamp);

    @NotNull
    public abstract Flow<ResultWrapper<SendSecurityCode, BasicAppError>> sendSecurityCode(@NotNull
    String phone);

    @NotNull
    public abstract Flow<ResultWrapper<ValidateSecurityCodeResult, BasicAppError>> validateSecurityCode(@NotNull
    String caseUuid, @NotNull
    String phoneVerificationCode);
}
