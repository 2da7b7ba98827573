package de.talrato.c24.pages.profile.security.screen

/**
 * A settings switch: [activated] is the value it shows, [loading] is set while a change is under way.
 */
data class SwitchState(
    val activated: Boolean,
    val loading: Boolean,
) {
    /** The switch shows as checked when activated. */
    val isChecked: Boolean get() = activated

    /** The switch takes input only while no change is loading. */
    val isEnabled: Boolean get() = !loading

    companion object {
        /** The screen state's form: a switch given as checked and enabled. */
        operator fun invoke(isChecked: Boolean, isEnabled: Boolean) =
            SwitchState(activated = isChecked, loading = !isEnabled)
    }
}
