/*
 * Lists a store's opening hours as rows, one per map entry, with the key as the day label and the
 * value as the time text. The map's keys also back the ArrayAdapter items, so the row count equals
 * the entry count.
 */
package de.talrato.c24.account.pages.cash.storeDetailSheet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import de.c24.bankapp.R

class OpeningHoursAdapter constructor(
    context: Context,
    @LayoutRes val layoutResource: Int,
    val openingHours: Map<String, String>
) : ArrayAdapter<String>(context, layoutResource, openingHours.keys.toList()) {

    /**
     * A map's keys and values iterate in the same order, so elementAt(position) on both gives a
     * matching day and time.
     */
    private fun inflateRow(parent: ViewGroup?, position: Int): View {
        return LayoutInflater.from(context).inflate(layoutResource, parent, false).also { view ->
            view.findViewById<TextView>(R.id.day).text = openingHours.keys.elementAt(position)
            view.findViewById<TextView>(R.id.time).text = openingHours.values.elementAt(position)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return inflateRow(parent, position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateRow(parent, position)
    }
}
