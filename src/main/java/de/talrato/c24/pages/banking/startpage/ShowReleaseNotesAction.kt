/*
 * Builds and shows the release notes bottom sheet when invoked, ignoring its Boolean argument. The
 * notes go through ReleaseNotesBottomSheetFragmentArgs and into a Bundle under the key notes. The
 * dialog is shown on the start page's parent fragment manager under a fixed tag.
 */
package de.talrato.c24.pages.banking.startpage

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.ReleaseNotesBottomSheetFragment
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.ReleaseNotesBottomSheetFragmentArgs
import java.io.Serializable

/**
 * Shows the release notes bottom sheet for [info].
 */
internal class ShowReleaseNotesAction(
    private val fragment: StartPageFragment,
    private val info: ReleaseNotesInfo
) : ((Boolean) -> Unit) {

    override fun invoke(p1: Boolean) {
        val dialog = ReleaseNotesBottomSheetFragment()
        val notes = ReleaseNotesBottomSheetFragmentArgs(info).notes
        val args = Bundle()
        // Parcelable is checked first, so a type that implements both goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReleaseNotesInfo::class.java)) {
            args.putParcelable("notes", notes as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ReleaseNotesInfo::class.java)) {
                // If ReleaseNotesInfo implements neither interface, the notes cannot be stored in
                // the Bundle, so the call throws.
                throw UnsupportedOperationException(
                    ReleaseNotesInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            args.putSerializable("notes", notes as Serializable)
        }
        dialog.arguments = args
        dialog.show(fragment.parentFragmentManager, RELEASE_NOTE_SHOWN)
    }

    companion object {
        /**
         * Tag under which the sheet is added to the fragment manager.
         */
        private const val RELEASE_NOTE_SHOWN = "releaseNote"
    }
}
