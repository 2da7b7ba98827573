/*
 * Holder that cannot be instantiated; it only exposes a static ItemPosition Companion.
 */
package de.talrato.c24.pages.banking.startpage;

public final class StartPageHolder {
	public static final ItemPosition Companion = new ItemPosition(null);

	private StartPageHolder() {
	}
}
