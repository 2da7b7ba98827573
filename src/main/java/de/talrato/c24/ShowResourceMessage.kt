package de.talrato.c24

/**
 * Shows the string resource given as the pair's first value as an error message,
 * together with the pair's second value (or 0 when it is missing).
 */
class ShowResourceMessage(private val activity: MainActivity) : Function1<Pair<Int, Int?>, Unit> {
    override fun invoke(event: Pair<Int, Int?>) {
        val string = activity.getString(event.first)
        // getString throws for an unknown resource id, so the first value must be a valid string
        // resource.
        MainActivity.showErrorMessage(activity, string, event.second ?: 0)
    }
}
