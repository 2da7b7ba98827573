/*
 * Gives each help center fragment type its own Koin scope and fills that scope with the fragment's
 * view model by passing in the matching ScopeDSL function object. Each view model is declared only
 * inside its fragment's scope and resolves from there. Moving a screen's view model to another
 * fragment means changing the type argument on its line.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.article.HelpCenterArticleFragment
import de.talrato.c24.helpcenter.page.chatty.ChattyWebViewFragment
import de.talrato.c24.helpcenter.page.contact.ContactBottomSheetFragment
import de.talrato.c24.helpcenter.page.overview.HelpCenterFragment
import de.talrato.c24.helpcenter.page.sections.HelpCenterSectionsAndArticlesFragment
import org.koin.core.module.Module

/** Declares the view models scoped to each help center fragment. */
internal object HelpCenterFragmentsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // apply makes each scope call run on the given module, so the declarations land there
        // rather than in a new module.
        module.apply {
            // The overview screen passes an instance property of OverviewViewModelModule, while
            // the other four screens pass the object itself.
            scope<HelpCenterFragment>(OverviewViewModelModule.instance)
            scope<HelpCenterSectionsAndArticlesFragment>(SectionsViewModelModule)
            scope<HelpCenterArticleFragment>(ArticleViewModelModule)
            scope<ChattyWebViewFragment>(ChattyViewModelModule)
            scope<ContactBottomSheetFragment>(ContactViewModelModule)
        }
    }
}
