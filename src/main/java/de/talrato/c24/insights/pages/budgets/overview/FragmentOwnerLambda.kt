package de.talrato.c24.insights.pages.budgets.overview

import androidx.fragment.app.Fragment

// region viewModels property wrapper delegate (internal)
        internal inline fun Fragment.fragmentOwner(): () -> Fragment = { this }
// endregion
