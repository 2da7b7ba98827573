package de.talrato.c24.jointAccounts.base

/** The joint account invitation repository as its request helpers name it. */
typealias JointAccountCreationRepository = JointAccountCreationRepositoryImpl
