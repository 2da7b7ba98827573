/*
 * Callback contract for a single action click that takes no arguments.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates;

import kotlin.Metadata;

@Metadata
public interface AragActionListener {

  void onActionClicked();
}
