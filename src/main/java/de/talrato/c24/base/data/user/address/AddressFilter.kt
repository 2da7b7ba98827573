package de.talrato.c24.base.data.user.address

import android.widget.Filter
import de.talrato.c24.base.util.StreetMatcher
import java.util.Locale

class AddressFilter(
    private val adapter: AddressAdapter,
    private val allAddresses: List<String>,
) : Filter() {

    @Override
    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        // An empty result has count 0, so publishResults leaves the adapter as it was.
        if (constraint == null) return FilterResults()

        // Each call fills its own list, so a running publish never sees it change.
        val filtered = ArrayList<String>()

        // Start by adding streets that begin with identical letters
        for (singleAddress in allAddresses) {
            // Both sides are lowercased with the default locale, so matching ignores case.
            if (singleAddress.lowercase(Locale.getDefault())
                    .startsWith(constraint.toString().lowercase(Locale.getDefault()), ignoreCase = false)
            ) {
                filtered.add(singleAddress)
            }
        }
        // User can also type streets that are part of a whole
        for (singleAddress in allAddresses) {
            if (singleAddress.lowercase(Locale.getDefault())
                    .contains(constraint.toString().lowercase(Locale.getDefault()), ignoreCase = false)
                && !filtered.contains(singleAddress)
            ) {
                filtered.add(singleAddress)
            }
        }

        // Results with similar names are added as well
        val wrongStreets = StreetMatcher.findClosestStreets(
            constraint.length, constraint.toString(), allAddresses
        )
        // Fuzzy matches count only if they are real entries, and any address already added is
        // never added again.
        wrongStreets.forEach { singleAddress ->
            if (allAddresses.contains(singleAddress) && !filtered.contains(singleAddress)) {
                filtered.add(singleAddress)
            }
        }

        val filteredResults = FilterResults()
        filteredResults.values = filtered
        filteredResults.count = filtered.size
        return filteredResults
    }

    @Override
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if (results != null) {
            val resultList = results.values as ArrayList<String>?
            if (results.count > 0) {
                adapter.clear()
                if (resultList != null) {
                    adapter.addAll(resultList)
                }
            }
        }
    }
}
