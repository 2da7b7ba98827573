/*
 * Describes a deep link that opens the friend-referral overview by running one navigation action
 * inside one navigation graph, with both resource IDs fixed at construction. Every other property
 * returns null, false or an empty list: no destination ID, no authentication flag, no account
 * state, no destinations, no extras and no navigation options.
 */
package de.talrato.c24.friendreferral.deeplink;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;
import de.talrato.c24.base.data.account.AccountState;
import de.talrato.c24.base.deeplink.base.DeepLinkData;
import de.talrato.c24.base.deeplink.base.DeepLinkTarget;

import java.util.Collections;
import java.util.List;

public final class FriendReferralOverviewDeeplink implements DeepLinkData
{
	public final int navGraphId;

	public final int actionId;

	public FriendReferralOverviewDeeplink() {
		this.navGraphId = R.id.nav_graph_friend_referral;
		this.actionId = R.id.action_navigateToFriendReferralOverview;
	}

	@Override
	public final Integer getDestinationId()
	{
		return null;
	}

	@Override
	public final int getActionId()
	{
		return actionId;
	}

	@Override
	public final boolean getAuthenticatedIntent()
	{
		return false;
	}

	@Override
	public final AccountState getAccountState()
	{
		return null;
	}

	@Override
	public final List<DeepLinkTarget> getDestinations()
	{
		return Collections.emptyList();
	}

	@Override
	public final Bundle getExtras()
	{
		return null;
	}

	@Override
	public final NavDirections getNavOptions()
	{
		return null;
	}

	@Override
	public final int getNavGraphId()
	{
		return navGraphId;
	}
}
