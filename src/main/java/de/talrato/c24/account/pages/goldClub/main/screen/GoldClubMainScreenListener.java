/*
 * Callbacks for the Gold Club main screen: back, details, and a tap on a Cta item identified by
 * its GoldClubCtaItemType.
 */
package de.talrato.c24.account.pages.goldClub.main.screen;

import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType;

import kotlin.Metadata;

@Metadata
public interface GoldClubMainScreenListener {

	void onBackPressed();

	void onCtaItemClicked(GoldClubCtaItemType goldClubCtaItemType);

	void onDetailsClicked();
}
