/*
 * Gets a LayoutInflater from the parent view group's context.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val PromotionInfoViewFactory = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
