/*
 * Gives title rows a LayoutInflater built from the parent's context.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

val TitleInflaterFactory = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
