/*
 * A lambda that gives a layout inflater made from the parent view group's context.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val parentContextInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
