/*
 * Builds two ordinal-to-case-number tables once at class load, one for CashType and one for
 * InvitationType. PayIn reads 1 and PayOut 2; InvitationReply reads 1 and InvitationConfirmation
 * 2.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.data.account.jointAccount.InvitationType;
import de.talrato.c24.base.data.cash.CashType;

public abstract class CashAndJointSwitchMaps
{
	public static final int[] $SwitchMap$de$check24$c24$base$data$cash$CashType;
	public static final int[] $SwitchMap$de$check24$c24$base$data$account$jointAccount$JointAccountInvitationType;

	static {
		// Both tables are sized to their enum's values() length, so any constant not listed reads
		// 0, distinct from every listed case.
		int[] cashTypeMap = new int[CashType.values().length];
		try {
			cashTypeMap[CashType.PayIn.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			cashTypeMap[CashType.PayOut.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$data$cash$CashType = cashTypeMap;
		int[] invitationTypeMap = new int[InvitationType.values().length];
		try {
			invitationTypeMap[InvitationType.InvitationReply.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			invitationTypeMap[InvitationType.InvitationConfirmation.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$data$account$jointAccount$JointAccountInvitationType = invitationTypeMap;
	}
}
