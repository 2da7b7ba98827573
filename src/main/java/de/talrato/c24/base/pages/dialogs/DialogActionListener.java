/*
 * Declares two no-argument callbacks, one for a primary action and one for a secondary action.
 */
package de.talrato.c24.base.pages.dialogs;

import kotlin.Metadata;

@Metadata
public interface DialogActionListener {
	void onPrimaryAction();
	void onSecondaryAction();
}
