package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageIntroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Module for report damage view model
 */
val ReportDamageModule: ScopeDSL.() -> Unit = {
	viewModel { ReportDamageViewModelFactory2.invoke(this, it) as AragReportDamageIntroViewModel }
}
