/*
 * Reuses the notification use-case module object directly rather than building a new Koin module.
 */
package de.talrato.c24.platform.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class NetworkModule2 {

    public static final Module module = NotificationUseCaseModuleKt.getNotificationUseCaseModule();

}
