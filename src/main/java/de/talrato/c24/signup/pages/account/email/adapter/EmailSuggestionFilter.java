/*
 * Supplies email autocompletion to an EmailSuggestionAdapter. performFiltering builds full
 * addresses by joining the typed text up to and including '@' with each known domain.
 * publishResults then replaces the adapter's contents with that list. Android's Filter runs the
 * first step on a worker thread and the second on the main thread, so the list passes between them
 * only through FilterResults.
 */
package de.talrato.c24.signup.pages.account.email.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class EmailSuggestionFilter extends Filter {

    public final EmailSuggestionAdapter adapter;
    /**
     * Domain strings appended after '@'; their order sets the order of the suggestions.
     */
    public final List domains;


    public EmailSuggestionFilter(EmailSuggestionAdapter adapter, List<String> domains) {
        this.adapter = adapter;
        this.domains = domains;
    }


    // Suggests addresses whose domain part after '@' is completed by one of the known domains
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results;

        if (constraint != null) {
            int atIndex = StringsKt.indexOf(constraint, '@', 0, false);

            // Each call fills its own list, so a running publish never sees it change.
            ArrayList<String> suggestions = new ArrayList<>();

            // Needs '@' at index 2 or later, so "ab@" qualifies, while "a@" or text with no '@'
            // (index -1) yields an empty list.
            if (atIndex > 1 && atIndex < constraint.length() + 2) {
                String substring = constraint.subSequence(atIndex + 1, constraint.length()).toString();
                String name = constraint.subSequence(0, atIndex + 1).toString();

                Iterator<String> it = domains.iterator();
                while (it.hasNext()) {
                    String localPart = name + it.next();
                    if (StringsKt.startsWith(localPart, constraint.toString(), false) && substring.length() > 0) {
                        suggestions.add(localPart);
                    }
                }
            }
            results = new FilterResults();
            results.values = suggestions;
            results.count = suggestions.size();

        } else {
            // A null constraint returns empty results with count 0, which publishResults does not
            // apply.
            results = new FilterResults();
        }
        return results;
    }


    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (filterResults != null) {
            ArrayList suggestions = (ArrayList) filterResults.values;
            // With zero matches, the adapter keeps its previous suggestions instead of being
            // cleared.
            if (filterResults.count > 0) {
                adapter.clear();
                if (suggestions != null) {
                    adapter.addAll(suggestions);
                }
            }
        }
    }
}
