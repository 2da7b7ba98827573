/*
 * Provides a LayoutInflater from the parent's context for salary split cards.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

val RuleCardInflaterFactory = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
