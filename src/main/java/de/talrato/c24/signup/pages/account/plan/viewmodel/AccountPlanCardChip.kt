package de.talrato.c24.signup.pages.account.plan.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlan

/**
 * The card the plan brings of its own: the card design chosen outside the app (e.g. on the
 * website). When it is set, the card shows no default card chip.
 */
internal val AccountPlan.cardChip: Int?
    get() = externallyChosenCardDesign
