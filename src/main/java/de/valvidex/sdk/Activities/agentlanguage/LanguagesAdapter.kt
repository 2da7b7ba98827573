/*
 * Shows languages as clickable rows. The items live in internalLanguages and are changed only
 * through addAll and removeAll, which send the matching range notifications. getItemCount and
 * onBindViewHolder read that list, so the diff callback handed to ListAdapter does not decide what
 * is displayed. setListener should be called before rows are created, because each view holder
 * keeps the listener it was given at creation.
 */
package de.valvidex.sdk.Activities.agentlanguage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.valvidex.sdk.R

class LanguagesAdapter :
        ListAdapter<AgentLanguageViewModel.Language, LanguagesAdapter.LanguagesVH>(DiffCallback()) {

    private var internalLanguages: MutableList<AgentLanguageViewModel.Language> = mutableListOf()

    private var listener: (AgentLanguageViewModel.Language.() -> Unit)? = null

    fun setListener(listener: AgentLanguageViewModel.Language.() -> Unit) {
        this.listener = listener
    }

    class DiffCallback : DiffUtil.ItemCallback<AgentLanguageViewModel.Language>() {

        override fun areContentsTheSame(
            oldItem: AgentLanguageViewModel.Language,
            newItem: AgentLanguageViewModel.Language
        ): Boolean {
            // Two items have the same contents when both their name and code match.
            return (oldItem.name == newItem.name
                    && oldItem.code == newItem.code)
        }

        override fun areItemsTheSame(
            oldItem: AgentLanguageViewModel.Language,
            newItem: AgentLanguageViewModel.Language
        ): Boolean {
            // Two items count as the same item when they are equal as objects.
            return oldItem == newItem
        }
    }

    fun addAll(languages: List<AgentLanguageViewModel.Language>) {
        // New rows are appended at the old end, e.g. with 3 rows, adding 2 notifies an insertion
        // at index 3 with count 2.
        val start = this.internalLanguages.size
        this.internalLanguages.addAll(languages)
        notifyItemRangeInserted(start, languages.size)
    }

    override fun onBindViewHolder(
        holder: LanguagesVH,
        position: Int
    ) {
        holder.bind(this.internalLanguages[position])
    }

    fun removeAll() {
        // The count is taken before clearing; read afterwards it would be 0, and the removal would
        // not be announced.
        val size = this.itemCount
        this.internalLanguages.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguagesVH = LanguagesVH(
            LayoutInflater.from(parent.context).inflate(
                    R.layout.row_language,
                    parent,
                    false
            ),
            listener
    )

    override fun getItemCount(): Int = internalLanguages.size

    class LanguagesVH(itemView: View, var listener: (AgentLanguageViewModel.Language.() -> Unit)? = null) :
            RecyclerView.ViewHolder(
                    itemView
            ) {
        fun bind(item: AgentLanguageViewModel.Language) {

            // If the row layout has no countryName view, the text is silently left unset.
            itemView.findViewById<TextView>(R.id.countryName)?.text = item.name

            // The click handler is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener {
                this.listener?.invoke(item)
            }
        }
    }
}
