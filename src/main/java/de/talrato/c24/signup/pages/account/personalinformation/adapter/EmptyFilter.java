/*
 * Filter that never narrows anything: filtering yields no result object and publishing ignores
 * whatever it receives.
 */
package de.talrato.c24.signup.pages.account.personalinformation.adapter;

import android.widget.Filter;

public final class EmptyFilter extends Filter {

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        return null;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
    }
}
