/*
 * Callbacks for back navigation and the next button on the closure consequences screen.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel;

import kotlin.Metadata;

@Metadata
public interface ClosureConsequencesListener {
    void onBackPressed();

    void onNextButtonClicked();
}
