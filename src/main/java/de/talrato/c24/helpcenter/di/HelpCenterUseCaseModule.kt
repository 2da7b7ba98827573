/*
 * Registers the help center and chat use cases with Koin as factory definitions, so every
 * injection builds a fresh instance rather than sharing one. Each constructor takes a single
 * argument, which get() resolves by its parameter type when the use case is requested, not when
 * the module loads.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.ChattyHelpCenterUseCase
import de.talrato.c24.helpcenter.usecase.ChattyMessagesUseCase
import de.talrato.c24.helpcenter.usecase.ChattyRoomUseCase
import de.talrato.c24.helpcenter.usecase.ChattySessionUseCase
import de.talrato.c24.helpcenter.usecase.ChattyStatusUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterArticleUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterBannerUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterCategoryUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterContentUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterFaqUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterFeedbackUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterHintUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterLinkUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterRatingUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterSearchUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterTicketUseCase
import de.talrato.c24.helpcenter.usecase.HelpCenterTopicUseCase
import de.talrato.c24.helpcenter.usecase.MessageCenterUseCase
import de.talrato.c24.helpcenter.usecase.ServiceTimeContext
import de.talrato.c24.helpcenter.usecase.SupportInformationStateUseCase
import de.talrato.c24.helpcenter.usecase.SupportInformationUseCase
import org.koin.core.module.Module

/**
 * Holds the declarations as a lambda instead of a built Module, so the caller must run it with a
 * Module receiver, for example by passing it to Koin's module builder.
 */
public object HelpCenterUseCaseModule {

  /**
   * Declaration order carries no meaning, because each get() runs lazily at resolution time. A use
   * case whose dependency is not registered in the started Koin graph fails only when it is first
   * injected, not at startup.
   */
  public val instance: Module.() -> Unit = {
    factory { HelpCenterTicketUseCase(get()) }
    factory { HelpCenterLinkUseCase(get()) }
    factory { HelpCenterRatingUseCase(get()) }
    factory { HelpCenterTopicUseCase(get()) }
    factory { HelpCenterCategoryUseCase(get()) }
    factory { HelpCenterContentUseCase(get()) }
    factory { HelpCenterFaqUseCase(get()) }
    factory { HelpCenterSearchUseCase(get()) }
    factory { ServiceTimeContext(get()) }
    factory { HelpCenterHintUseCase(get()) }
    factory { MessageCenterUseCase(get()) }
    factory { SupportInformationUseCase(get()) }
    factory { SupportInformationStateUseCase(get()) }
    factory { HelpCenterArticleUseCase(get()) }
    factory { HelpCenterBannerUseCase(get()) }
    factory { HelpCenterFeedbackUseCase(get()) }
    factory { ChattyRoomUseCase(get()) }
    factory { ChattyHelpCenterUseCase(get()) }
    factory { ChattySessionUseCase(get()) }
    factory { ChattyStatusUseCase(get()) }
    factory { ChattyMessagesUseCase(get()) }
  }
}
