package de.talrato.c24.payment.moneytransfer.overview.delegates;

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewSwitchItemType;

import kotlin.Metadata;

/**
 * Receives changes of the two switch states together with the affected switch item.
 */
@Metadata
public abstract interface OverviewFilterDelegate {
	/**
	 * Both flags arrive in every call, together with the switch item they affect.
	 */
	public abstract void onFilterChanged( boolean expected, boolean finished, MoneyTransferOverviewSwitchItemType moneyTransferOverviewSwitchItemType );
}
