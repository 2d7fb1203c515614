/*
 * Supplies the shared default Firestore and Crashlytics instances to the dependency graph through
 * unscoped provider methods.
 */
package com.brinono.icat.modules

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore

import dagger.Module
import dagger.Provides

@Module
class FirebaseModule {

    @Provides
    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
