/*
 * Adapter that starts empty because data goes only to its AddressFilter, which refills the adapter
 * with matching addresses on each filter pass.
 */
package de.talrato.c24.base.data.user.address

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

public class AddressAdapter(context: Context, resource: Int, data: MutableList<String>) :
    ArrayAdapter<String>(context, resource) {

    val filteredAddresses = arrayListOf<String>()
    private val filter = AddressFilter(this, data)

    override fun getFilter(): Filter = filter
}
