/*
 * Supplies a LayoutInflater taken from the parent's context for account rows.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

val AccountInflaterFactory = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
