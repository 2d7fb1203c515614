package com.brinono.icat.config

/**
 * The app settings that come from remote config.
 */
interface ICatConfig {
    /** The oldest app version still allowed to run, e.g. "6.7.1"; older versions are locked out. */
    val minimumAppVersion: String
}
