/*
 * Supplies one ReleaseNotePageFragment per release note to the pager and resumes only the current
 * page. It also relays deeplinks coming back from those pages. A page posts a fragment result
 * under OPEN_DEEPLINK_KEY, and the listener registered at construction passes the string found
 * under DEEPLINK_KEY to openDeepLink.
 */
package de.talrato.c24.platform.releasenotes.pages.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.data.releasenotes.ReleaseNote
import de.talrato.c24.platform.releasenotes.pages.note.ReleaseNotePageFragment
import de.talrato.c24.platform.releasenotes.pages.note.ReleaseNotePageFragmentArgs
import java.io.Serializable

class ReleaseNotesPagerAdapter(
    private val notes: List<ReleaseNote>,
    val openDeepLink: (String) -> Unit,
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner
) : FragmentStatePagerAdapter(
    fragmentManager,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    init {
        // Bound to lifecycleOwner, so results are delivered only while that owner is at least
        // started. A new adapter on the same manager replaces this listener for the key. A missing
        // deeplink is passed on as an empty string.
        fragmentManager.setFragmentResultListener(
            OPEN_DEEPLINK_KEY,
            lifecycleOwner,
        ) { _, bundle -> openDeepLink.invoke(bundle.getString(DEEPLINK_KEY) ?: "") }
    }

    override fun getCount() = notes.size

    /**
     * A new fragment is built each time the pager asks. The note is stored under "note" as a
     * Parcelable if possible, otherwise as a Serializable, and anything else throws.
     */
    override fun getItem(position: Int) = ReleaseNotePageFragment().apply {
        val note = ReleaseNotePageFragmentArgs(notes[position]).note
        // The note is passed as the page's navigation argument
        arguments = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(ReleaseNote::class.java)) {
                putParcelable("note", note as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReleaseNote::class.java)) {
                putSerializable("note", note as Serializable)
            } else {
                throw UnsupportedOperationException(ReleaseNote::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        /**
         * Pages must post their results with these same keys, or the listener above never fires.
         */
        const val OPEN_DEEPLINK_KEY = "ReleaseNoteOpenDeeplink"
        const val DEEPLINK_KEY = "ReleaseNoteDeeplinkBundleKey"
    }
}
