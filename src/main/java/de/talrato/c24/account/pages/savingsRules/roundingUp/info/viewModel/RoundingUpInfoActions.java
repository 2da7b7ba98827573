/*
 * Three user actions that an implementer must handle: back press, next click and info click.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel;

import kotlin.Metadata;

@Metadata
public interface RoundingUpInfoActions {
    void onBackPressed();

    void onNextClicked();

    void onInfoClicked();
}
