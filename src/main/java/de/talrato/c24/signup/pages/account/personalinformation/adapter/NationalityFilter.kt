package de.talrato.c24.signup.pages.account.personalinformation.adapter

import android.widget.Filter
import de.talrato.c24.base.util.StreetMatcher

class NationalityFilter(
    private val adapter: FilteringNationalityAdapter,
    private val items: List<String>
) : Filter() {

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        // you can check for sequence empty but it depends on your case
        if (sequence != null) {
            // Each call fills its own list, so a running publish never sees it change.
            val closestItems = ArrayList<String>()

            items.forEach {
                // The match is a case-insensitive substring, e.g. "ger" matches "Germany".
                if (it.lowercase().contains(sequence.toString().lowercase())) {
                    closestItems.add(it)
                }
            }

            // Fuzzy matches come after substring matches. Duplicates and names not in items are
            // skipped.
            StreetMatcher.findClosestStreets(sequence.length, sequence.toString(), items).forEach {
                if (items.contains(it) && closestItems.contains(it).not())
                    closestItems.add(it)
            }

            val results = FilterResults()
            // assign suggestions to FilterResults instance
            results.values = closestItems
            // assign the size of list to count
            results.count = closestItems.size
            return results
        } else {
            val results = FilterResults()
            // because we need the whole list
            results.values = items
            // we need the actual size
            results.count = items.size
            return results
        }
    }

    override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
        if (results != null) {
            val list = results.values as ArrayList<String>?
            if (results.count > 0) {
                adapter.clear()
                if (list != null) adapter.addAll(list)
            }
        }
    }
}
