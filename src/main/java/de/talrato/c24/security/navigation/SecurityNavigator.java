/*
 * Declares the navigation actions of the security flows as void methods: device-lock unlock, PIN
 * change and reset, password reset and change, phone number change, and the unpaired phone change
 * and PIN reset flows. The interface keeps no state, so each call must be given all values its
 * target page takes, such as cardCode, phoneNumber, pin or passwordResetEntryPoint, and @NotNull
 * and @Nullable mark which of them may be missing.
 */
package de.talrato.c24.security.navigation;

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum;
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface SecurityNavigator {
    /**
     * Takes both mobileNumberHashValue and mobileNumberValue, each required non-null.
     */
    public void navigateToUnlockDeviceLockVerificationPhone(@NotNull final String mobileNumberHashValue, @NotNull final String mobileNumberValue);
    
    /**
     * The same isRetry and isPinResetReset flags appear on the confirmation call; pin may be null
     * here but must be non-null there, where only confirmationPin stays nullable.
     */
    public void navigateToUnlockDeviceLockPinInput(boolean isRetry, boolean isPinResetReset, @Nullable final String pin);
    
    public void navigateToUnlockDeviceLockPinConfirmation(boolean isRetry, boolean isPinResetReset, @NotNull final String pin, @Nullable final String confirmationPin);
    
    public void navigateToOldPhoneNumberInput();
    
    /**
     * hasSideFlow is taken by each PIN change step except navigateToPinChangeConfirmationFragment.
     */
    public void navigateToPinChangeCardCodeFragment(boolean isRetry, boolean isReset, boolean hasSideFlow);
    
    public void navigateToPinChangeNewPin(@NotNull final String cardCode, boolean hasSideFlow);
    
    public void navigateToPinChangeNewPinConfirmation(@NotNull final String pin, @Nullable final String confirmationPin, boolean hasSideFlow);
    
    public void navigateToPinChangeConfirmationFragment();
    
    /**
     * Password reset steps take a non-null PasswordResetEntryPoint, except
     * navigateToPasswordResetLegitimationVerificationFraud, which takes no arguments.
     */
    public void navigateToPasswordResetNewPassword(@NotNull final java.lang.String resetToken, @NotNull final IdentStartProvidersEnum identStartProvider, @NotNull final PasswordResetEntryPoint passwordResetEntryPoint);
    
    public void navigateToPasswordResetLegitimationVerificationPending(@NotNull final PasswordResetEntryPoint passwordResetEntryPoint);
    
    public void navigateToPasswordResetLegitimationVerificationFraud();
    
    /**
     * identToken and identUrl are both nullable, so the target must cope with either missing;
     * identStartProvider and the entry point are required.
     */
    public void navigateToPasswordResetIdent(boolean isRetry, @Nullable final java.lang.String identToken, @Nullable final java.lang.String identUrl, @NotNull final IdentStartProvidersEnum identStartProvider, @NotNull final PasswordResetEntryPoint passwordResetEntryPoint);
    
    /**
     * The last two parameters come in the opposite order from navigateToPasswordResetIdent, entry
     * point before identStartProvider, so positional Java calls must follow each signature.
     */
    public void navigateToPasswordResetIdentLoading(boolean isRetry, @Nullable final java.lang.String token, @Nullable final java.lang.String firstName, @Nullable final java.lang.String lastName, @Nullable final java.lang.String birthDate, @Nullable final java.lang.String postalCode, @NotNull final PasswordResetEntryPoint passwordResetEntryPoint, @NotNull final IdentStartProvidersEnum identStartProvider);
    
    public void navigateToPasswordResetCardCode(@NotNull final IdentStartProvidersEnum identStartProvider, @NotNull final PasswordResetEntryPoint passwordResetEntryPoint);
    
    public void navigateToPasswordResetConfirmation(@NotNull final PasswordResetEntryPoint passwordResetEntryPoint);
    
    /**
     * Named navigate rather than navigateTo, like several unpaired-flow methods, so calls must
     * match each name exactly.
     */
    public void navigatePhoneNumberChangePinInput(@NotNull final String phoneNumber, @NotNull final String cardCode);
    
    /**
     * resendDelay is a boxed java.lang.Long marked non-null, so passing null breaks the contract
     * and unboxing it would throw NullPointerException.
     */
    public void navigateToPhoneNumberChangeVerification(@NotNull final String phoneNumber, @NotNull final String secret, @NotNull final java.lang.Long resendDelay, boolean isResend);
    
    public void navigateToPersonalDataFromPhoneNumberChanged();
    
    public void navigateToPasswordChangeNewPassword(@NotNull final String oldPassword);
    
    public void navigateToPasswordChangePasswordInput(@NotNull final String mobileNumber);
    
    public void navigateToPasswordChangePasswordChanged();
    
    public void navigateToUnpairedChangeNumberNewNumber(@NotNull final String phoneNumber);
    
    public void navigateToUnpairedAccountResetTextFragment(@NotNull final String phoneNumber);
    
    public void navigateToUnpairedPhoneNumberChangeAccountReset(@NotNull final String phoneNumber);
    
    public void navigateUnpairedPhoneNumberChangeAccountResetPin(@NotNull final String phoneNumber);
    
    public void navigateUnpairedPhoneNumberChangeAccountResetBiometricsFragment();
    
    public void navigateToUnpairedChangeCardCode(@NotNull final String phoneNumber);
    
    /**
     * Needs both a phone number and a card code, while navigateToAutoIdentUnpairedPhoneChange
     * takes only the card code.
     */
    public void navigateToVerifyPhoneNumberUnpairedPhoneChange(@NotNull final String phoneNumber, @NotNull final String cardCode);
    
    public void navigateToAutoIdentUnpairedPhoneChange(@NotNull final String cardCode);
    
    /**
     * The four personal fields are nullable here and in each other method that takes them, so
     * loading pages must cope with any of them missing.
     */
    public void navigateToUnpairedPhoneNumberChangeAutoIdentLoadingFragment(@Nullable final java.lang.String firstName, @Nullable final java.lang.String lastName, @Nullable final java.lang.String birthDate, @Nullable final java.lang.String postalCode);
    
    public void navigateToUnpairedPhoneNumberChangeAutoIdentFraudFragment();
    
    public void navigateToUnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment();
    
    /**
     * Both pins are nullable here, unlike navigateToUnpairedPinResetConfirmationPinInput, which
     * requires a non-null pin and takes clear flags instead of blocked flags.
     */
    public void navigateUnpairedPhoneNumberChangePinConfirmationFragment(@Nullable final java.lang.String pin, @Nullable final java.lang.String confirmationPin, boolean hasNewPinBlocked, boolean hasConfirmationPinBlocked);
    
    /**
     * cardCode is nullable here, though navigateToAutoIdentUnpairedPhoneChange requires it.
     */
    public void navigateUnpairedPhoneNumberChangeSuccessFragment(@Nullable final java.lang.String cardCode);
    
    public void navigateToUnpairedPinResetAutoIdentFragment(@NotNull final java.lang.String phoneNumber);
    
    public void navigateToUnpairedPinResetAutoIdentFraudFragment();
    
    public void navigateToUnpairedPinResetAutoIdentVerificationPendingFragment();
    
    public void navigateUnpairedPinResetBiometricsFragment();
    
    public void navigateToPinUnpairedResetAutoIdentLoadingFragment(@Nullable final java.lang.String firstName, @Nullable final java.lang.String lastName, @Nullable final java.lang.String birthDate, @Nullable final java.lang.String postalCode);
    
    public void navigateToUnpairedPinResetSuccess();
    
    /**
     * In the unpaired PIN reset methods, each cardCode parameter is required non-null.
     */
    public void navigateToUnpairedPinResetPhoneNumberVerification(@NotNull final java.lang.String phoneNumber, @NotNull final java.lang.String cardCode);
    
    public void navigateToUnpairedPinResetPhoneNumberFragment(@NotNull final java.lang.String cardCode);
    
    public void navigateToUnpairedPinResetNewPinFragment(@NotNull final java.lang.String cardCode);
    
    /**
     * Unlike navigateToUnpairedPinResetNewPinFragment, this variant takes no card code.
     */
    public void navigateToPinResetNewPinFragment();
    
    /**
     * showErrorOnPageLoad appears on the PIN input, card code input and confirmation PIN steps of
     * this flow.
     */
    public void navigateToUnpairedPinResetPinInput(@NotNull final java.lang.String cardCode, boolean showErrorOnPageLoad);
    
    public void navigateToUnpairedPinResetCardCodeInput(@NotNull final java.lang.String phoneNumber, boolean showErrorOnPageLoad);
    
    public void navigateToUnpairedPinResetConfirmationPinInput(@NotNull final java.lang.String pin, boolean shouldClearPin, @NotNull final java.lang.String cardCode, boolean shouldClearConfirmationPin, boolean showErrorOnPageLoad);
    
    public void navigateToPinResetTextPinChangedFragment(@NotNull final String mobileNumber);
    
    public void navigateToPinResetAutoIdentFraudFragment();
    
    public void navigateToPinResetAutoIdentVerificationPendingFragment();
    
    public void navigateToPinResetAutoIdentFragment(@NotNull final java.lang.String phoneNumber);
    
    /**
     * Same non-null pin and clear flags as navigateToUnpairedPinResetConfirmationPinInput, without
     * cardCode and showErrorOnPageLoad.
     */
    public void navigateToPinResetConfirmPin(@NotNull final java.lang.String pin, boolean shouldClearPin, boolean shouldClearConfirmationPin);
    
    public void navigateToPinResetAutoIdentLoadingFragment(@Nullable final java.lang.String firstName, @Nullable final java.lang.String lastName, @Nullable final java.lang.String birthDate, @Nullable final java.lang.String postalCode);
}
