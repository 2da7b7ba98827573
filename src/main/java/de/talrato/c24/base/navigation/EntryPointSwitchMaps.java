/*
 * Builds, once when the class is first initialized, a set of int lookup tables that turn enum
 * constants into small case numbers for switch statements over navigation entry points, user
 * status states and feature flags. Each table is an int array indexed by a constant's ordinal():
 * the listed constants get consecutive numbers starting at 1 in the order written, and every other
 * slot keeps Java's default 0. Callers read a table with the enum value's ordinal and switch on
 * the number, so a 0 falls through to the switch's default branch. The tables are filled in the
 * static initializer and only then published through the public final fields, so no caller sees a
 * partly filled array.
 */
package de.talrato.c24.base.navigation;

import de.talrato.c24.base.data.UserStatusState;
import de.talrato.c24.base.maintenance.enums.FeatureEnum;
import de.talrato.c24.base.navigation.entrypoints.CardCodeEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.LoginVerificationEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.OnboardingEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.PasswordSetupEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.SecurityVerificationEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.SignUpEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.UnpairedPinResetEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.VerificationFlowEntryPoint;

/**
 * Ordinal lookup tables used by switch statements over the navigation entry point,
 * user status and feature enums.
 */
public abstract class EntryPointSwitchMaps {
	/**
	 * Indexed by VerificationFlowEntryPoint ordinals and holds case numbers 1 to 13, for example
	 * TspResetCardCode maps to 8 and PinResetMoneyTransfer to 13.
	 */
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$VerificationFlowEntryPoint;
	/**
	 * Receives the table built from LoginVerificationEntryPoint ordinals, where Biometrics maps to
	 * 1 and PhoneNumberVerification to 2, so callers must index it with that enum.
	 */
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$PairingEntryPoint;
	/**
	 * Receives the table built from OnboardingEntryPoint ordinals: ON_BOARDING_SCREEN maps to 1,
	 * LOGIN_SCREEN to 2.
	 */
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$WelcomeEntryPoint;
	/**
	 * Only the five InCreation states get numbers 1 to 5; any other UserStatusState reads 0 and
	 * reaches the default branch.
	 */
	public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordResetEntryPoint;
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$SecurityVerificationEntryPoint;
	/**
	 * Receives the table built from PinVerificationEntryPoint ordinals, AddressChange through
	 * Employment mapping to 1 to 5, so it is indexed with that enum.
	 */
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$CardCodeEntryPoint;
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordSetupEntryPoint;
	/**
	 * Only MessageCenter (1) and SSO (2) are numbered; every other FeatureEnum constant reads 0.
	 */
	public static final int[] $SwitchMap$de$check24$c24$base$maintenance$enums$FeatureEnum;
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$UnpairedPinResetEntryPoint;
	public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$SignUpEntryPoint;

	static {
		// Sizing the array by values().length makes every ordinal a valid index, so an enum value
		// with no listed case reads 0 instead of throwing ArrayIndexOutOfBoundsException.
		int[] is = new int[VerificationFlowEntryPoint.values().length];
		// Each assignment has its own try so that a constant absent from the enum at run time
		// throws NoSuchFieldError only for that line; the error is swallowed, the slot stays 0,
		// and class initialization carries on with the remaining constants.
		try {
			is[VerificationFlowEntryPoint.UnpairedLogin.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.PairedLogin.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.PairingCardCode.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.PairingPhoneNumberVerification.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.PinResetCardCode.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.PinResetPasswordInput.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.UnpairedAccountResetPhoneNumberVerification.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.TspResetCardCode.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.TspPasswordInput.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.TspIdentStart.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.SignUpPhoneNumberVerification.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.UnpairedChangePhoneNumber.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			is[VerificationFlowEntryPoint.PinResetMoneyTransfer.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		// Assigned only after all thirteen entries are written, so the final field never refers to
		// a table still being filled.
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$VerificationFlowEntryPoint = is;
		int[] is1 = new int[LoginVerificationEntryPoint.values().length];
		try {
			is1[LoginVerificationEntryPoint.Biometrics.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is1[LoginVerificationEntryPoint.PhoneNumberVerification.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$PairingEntryPoint = is1;
		int[] is2 = new int[OnboardingEntryPoint.values().length];
		try {
			is2[OnboardingEntryPoint.ON_BOARDING_SCREEN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is2[OnboardingEntryPoint.LOGIN_SCREEN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$WelcomeEntryPoint = is2;
		// The case order matches the declared steps of account creation here, not the enum's own
		// ordinal order; for example, InCreationSecurity is case 5 whatever its ordinal is.
		int[] is3 = new int[UserStatusState.values().length];
		try {
			is3[UserStatusState.InCreationPersonalData.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is3[UserStatusState.InCreationAccountPlan.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is3[UserStatusState.InCreationLegitimation.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is3[UserStatusState.InCreationResidentPermit.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is3[UserStatusState.InCreationSecurity.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$data$UserStatusState = is3;
		// Nine PasswordResetEntryPoint constants numbered 1 to 9; a constant added later without a
		// line here reads 0.
		int[] is4 = new int[PasswordResetEntryPoint.values().length];
		try {
			is4[PasswordResetEntryPoint.PasswordResetFromInvestmentOfferingMoneyTransferPayIn.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.PinResetFromInvestmentOfferingMoneyTransfer.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.PinResetFromMoneyTransfer.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.PasswordChange.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.AccountClosure.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.MoneyTransfer.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.EditPlannedTransactions.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.JointAccountClosure.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			is4[PasswordResetEntryPoint.IndividualDailyLimits.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordResetEntryPoint = is4;
		// Eleven SecurityVerificationEntryPoint constants numbered 1 to 11, from PinChangeCardCode
		// to CardActiviationCardCode, whose spelling must match the enum constant exactly.
		int[] is5 = new int[SecurityVerificationEntryPoint.values().length];
		try {
			is5[SecurityVerificationEntryPoint.PinChangeCardCode.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.IndividualDailyLimitVerification.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.CardPinChangeCardCode.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.AccountClosure.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.PasswordChangeCardCode.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.PasswordChangePassword.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.EmailChange.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.AddressChangePassword.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.TaxAndEmploymentChangePassword.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.PasswordResetCardCode.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			is5[SecurityVerificationEntryPoint.CardActiviationCardCode.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$SecurityVerificationEntryPoint = is5;
		int[] is6 = new int[CardCodeEntryPoint.values().length];
		try {
			is6[CardCodeEntryPoint.CardCode.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		int[] is7 = new int[PinVerificationEntryPoint.values().length];
		try {
			is7[PinVerificationEntryPoint.AddressChange.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is7[PinVerificationEntryPoint.EmailChange.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is7[PinVerificationEntryPoint.BranchSelection.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is7[PinVerificationEntryPoint.Tax.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is7[PinVerificationEntryPoint.Employment.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$CardCodeEntryPoint = is7;
		// A single case: SetPasswordPage maps to 1, so any other PasswordSetupEntryPoint value
		// reads 0.
		int[] is8 = new int[PasswordSetupEntryPoint.values().length];
		try {
			is8[PasswordSetupEntryPoint.SetPasswordPage.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$PasswordSetupEntryPoint = is8;
		int[] is9 = new int[FeatureEnum.values().length];
		try {
			is9[FeatureEnum.MessageCenter.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is9[FeatureEnum.SSO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$maintenance$enums$FeatureEnum = is9;
		// PhoneNumberVerification, CardCode and NewPin map to 1, 2 and 3 in that order.
		int[] is10 = new int[UnpairedPinResetEntryPoint.values().length];
		try {
			is10[UnpairedPinResetEntryPoint.PhoneNumberVerification.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is10[UnpairedPinResetEntryPoint.CardCode.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is10[UnpairedPinResetEntryPoint.NewPin.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$UnpairedPinResetEntryPoint = is10;
		// SignUp maps to 1 and ShortenedSignUp to 2; this is the last table filled before the
		// static initializer ends.
		int[] is11 = new int[SignUpEntryPoint.values().length];
		try {
			is11[SignUpEntryPoint.SignUp.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is11[SignUpEntryPoint.ShortenedSignUp.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$navigation$entrypoints$SignUpEntryPoint = is11;
	}
}
