package de.talrato.c24.jointAccounts.base

/** The joint account closure repository as the repositories module binds it. */
typealias JointAccountClosureRepositoryImpl = JointAccountClosureRepository2
