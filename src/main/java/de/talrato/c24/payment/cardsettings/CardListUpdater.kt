package de.talrato.c24.payment.cardsettings

internal class CardListUpdater(private val fragment: CardSettingsFragment) : Function1<List<Any>, Unit> {
    override operator fun invoke(it: List<Any>) {
        // notifyDataSetChanged after submitList redraws every row, even if the new list equals the
        // old one.
        fragment.cardSettingsActionAdapter2.submitList(it)
        fragment.cardSettingsActionAdapter2.notifyDataSetChanged()
    }
}
