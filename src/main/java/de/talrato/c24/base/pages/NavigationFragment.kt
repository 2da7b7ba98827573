/*
 * Extends the base page fragment with lookups of nested navigation graphs, toolbar wiring for a
 * phone menu item and a custom exit animation. Subclasses override destinationFragment,
 * alternativeDestinationFragment and outAnimation, and onCreateAnimation compares the first two
 * with the NavController's current destination when this fragment leaves. The graph properties are
 * recomputed from findNavController on every read. Several of them go through onBoardingGraph or
 * signUpGraph, so a missing parent graph makes the child null as well.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.pages.mvvm.BaseViewModel
import androidx.viewbinding.ViewBinding
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.supportinformation.SupportInformationRepository
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.commonui.extensions.setDebouncedMenuItemClickListener
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

/**
 * A [BasePageFragment] with lookups of the navigation graphs, an exit animation towards given
 * destinations and a phone menu item for its toolbar.
 */
public abstract class NavigationFragment<B : ViewBinding, VM : BaseViewModel>(@LayoutRes id: Int) : BasePageFragment<VM, B>(id) {

    /**
     * When this fragment exits while the current destination has this id, outAnimation is played.
     */
    public open val destinationFragment: NavDestination? = null

    public open val alternativeDestinationFragment: NavDestination? = null

    /**
     * Anim resource loaded when either destination matches; every other exit uses the default
     * animation.
     */
    public open val outAnimation: Int = R.anim.slide_out_left

    /**
     * Inflates the phone menu into the toolbar and sends its clicks, debounced, to a
     * PhoneMenuItemListener bound to this fragment.
     */
    public fun C24ToolbarView.addPhoneMenuItem(entryPoint: ContactDialogEntryPoint) {
        inflateMenu(R.menu.phone_menu)
        setDebouncedMenuItemClickListener(PhoneMenuItemListener(this@NavigationFragment, entryPoint))
    }

    /**
     * Works like the overload above, but a bottom sheet entry point selects
     * ContactMenuItemListener.
     */
    public fun C24ToolbarView.addPhoneMenuItem(entryPoint: ContactBottomSheetEntryPoint) {
        inflateMenu(R.menu.phone_menu)
        setDebouncedMenuItemClickListener(ContactMenuItemListener(this@NavigationFragment, entryPoint))
    }

    /**
     * The two [addPhoneMenuItem] overloads above, for callers that pass the toolbar as the first
     * argument.
     */
    @JvmName("addPhoneMenuItemTo")
    public fun addPhoneMenuItem(toolbar: C24ToolbarView, entryPoint: ContactDialogEntryPoint) {
        toolbar.addPhoneMenuItem(entryPoint)
    }

    /**
     * Without JvmName these members would clash on the JVM with the extensions above, which
     * compile to the same toolbar-first signatures.
     */
    @JvmName("addPhoneMenuItemTo")
    public fun addPhoneMenuItem(toolbar: C24ToolbarView, entryPoint: ContactBottomSheetEntryPoint) {
        toolbar.addPhoneMenuItem(entryPoint)
    }

    /**
     * Resolved through Koin on first access and then cached; SYNCHRONIZED makes concurrent first
     * reads share one instance.
     */
    private val supportInformationRepository: SupportInformationRepository
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SupportInformationRepositoryProvider(this, null, null))
    private val intentUtil: FileShareHelper
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED, IntentUtilProvider(this, null, null))
    private val crashUtils: CrashReporter
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CrashUtilsProvider(this, null, null))

    public val navController: NavController get() = findNavController()
    /**
     * Nested lookup that goes from the root graph to onboarding, then sign-up, then personal data;
     * it is null if any step is missing or is not a NavGraph.
     */
    public val signUpPersonalDataGraph: NavGraph? get() = signUpGraph?.findNode(R.id.nav_graph_sign_up_personal_data) as? NavGraph
    public val signUpGraph: NavGraph? get() = onBoardingGraph?.findNode(R.id.nav_graph_sign_up) as? NavGraph
    public val securityLockGraph: NavGraph? get() = navController.graph.findNode(R.id.nav_graph_security_lock) as? NavGraph
    public val passwordResetGraph: NavGraph? get() = navController.graph.findNode(R.id.nav_graph_password_reset) as? NavGraph
    public val onBoardingGraph: NavGraph? get() = navController.graph.findNode(R.id.nav_graph_onboarding) as? NavGraph
    public val profileGraph: NavGraph? get() = navController.graph.findNode(R.id.nav_graph_profile) as? NavGraph
    public val accountGraph: NavGraph? get() = signUpGraph?.findNode(R.id.nav_graph_account) as? NavGraph
    public val closingGraph: NavGraph? get() = navController.graph.findNode(R.id.nav_graph_closure) as? NavGraph

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The explicit null check matters: without it, a null destinationFragment and a null
        // current destination would compare equal and trigger the animation.
        if (!enter && destinationFragment != null && navController.currentDestination?.id == destinationFragment?.id) {
            return AnimationUtils.loadAnimation(requireContext(), outAnimation)
        }

        if (!enter && alternativeDestinationFragment != null && navController.currentDestination?.id == alternativeDestinationFragment?.id) {
            return AnimationUtils.loadAnimation(requireContext(), outAnimation)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }
}
