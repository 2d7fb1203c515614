package com.brinono.icat.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the settings from the activated remote config values (or the shipped defaults).
 */
class ICatConfigFirebaseRemoteConfigImpl(private val remoteConfig: FirebaseRemoteConfig) : ICatConfig {

    override val minimumAppVersion: String
        get() = remoteConfig.getString(KEY_MINIMUM_APP_VERSION)

    private companion object {
        const val KEY_MINIMUM_APP_VERSION = "minimum_app_version"
    }
}
