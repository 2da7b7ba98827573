/*
 * Returns a LayoutInflater from the parent's context, typed only as Any.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val ParentViewFactory: (ViewGroup) -> Any = { parent ->
  LayoutInflater.from(parent.context)
}
