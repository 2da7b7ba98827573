/*
 * Stateless singleton; the private constructor leaves INSTANCE as its sole instance.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter;

public final class SearchAdapterHolder {

    public static final SearchAdapterHolder INSTANCE = new SearchAdapterHolder();

    private SearchAdapterHolder() {

    }
}
