/*
 * Reads named app settings out of Firebase Remote Config through static helpers that take the
 * config object, or, for two of them, extend it. Most helpers return the string for one fixed key.
 * The banner interval is the exception: it reaches into the config's internal parameter handler
 * and reads the activated cache, then the defaults cache, and finally returns zero, notifying
 * listeners only when the activated value is used.
 */
package com.brinono.icat.icatbuy

import android.util.Log
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import org.json.JSONException

class ICatRemoteConfig {

  companion object {

    // reads a Long from the active configs, falling back to the defaults and then to 0
    fun getBannerAutoAdvanceInterval(config: FirebaseRemoteConfig): Long {
      // The handler holds both the activated and the default caches, and the same key is looked up
      // in each in turn.
      val handler = config.getHandler
      val activeCache = handler.activatedConfigsCache
      val activeConfigs: ConfigContainer? = ConfigGetParameterHandler.getConfigsFromCache(activeCache)
      val activeValue: Long? =
          if (activeConfigs != null) {
            try {
              // getLong throws JSONException when the key is absent or cannot be read as a long,
              // and that becomes null so the next source is tried; for example, a missing
              // activated key with a default of 5000 returns 5000.
              activeConfigs.configs.getLong("banner_auto_advance_interval")
            } catch (e: JSONException) {
              null
            }
          } else {
            null
          }
      if (activeValue != null) {
        // Listeners hear about the key only for an activated value, and they get a fresh read of
        // the activated cache rather than activeConfigs.
        handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activeCache), "banner_auto_advance_interval")
        return activeValue
      }
      val defaultConfigs: ConfigContainer? = ConfigGetParameterHandler.getConfigsFromCache(handler.defaultConfigsCache)
      val defaultValue: Long? =
          if (defaultConfigs != null) {
            try {
              defaultConfigs.configs.getLong("banner_auto_advance_interval")
            } catch (e: JSONException) {
              null
            }
          } else {
            null
          }
      if (defaultValue != null) {
        // A default value is returned without calling any listeners.
        return defaultValue
      }
      Log.w(
          "FirebaseRemoteConfig",
          String.format(
              "No value of type '%s' exists for parameter key '%s'.",
              "Long",
              "banner_auto_advance_interval"))
      // Zero is returned for a key found in neither source, after the warning is logged.
      return 0L
    }

    fun getClientId(config: FirebaseRemoteConfig) = config.getString("client_id")

    fun getClientSecret(config: FirebaseRemoteConfig) = config.getString("client_secret")

    fun getClubLanding(config: FirebaseRemoteConfig) = config.getString("club_landing")

    fun getCognitoPoolId(config: FirebaseRemoteConfig) = config.getString("cognito_pool_id")

    fun getCognitoResourceUrl(config: FirebaseRemoteConfig) = config.getString("cognito_resource_url")

    fun getEnhancedSearchApiUrl(config: FirebaseRemoteConfig) = config.getString("enhanced_search_api_url")

    fun FirebaseRemoteConfig.getFaqItems() =
        this.getString("faq_list")

    fun getJoinClubPdfUrl(config: FirebaseRemoteConfig) = config.getString("join_club_brinono_help_pdf")

    fun getManageAccountUrl(config: FirebaseRemoteConfig) = config.getString("manage_account_url")

    fun getProfileUrl(config: FirebaseRemoteConfig) = config.getString("profile_url")

    fun getRegisterUrl(config: FirebaseRemoteConfig) = config.getString("register_url")

    fun getSimplicityBaseUrl(config: FirebaseRemoteConfig) = config.getString("simplicity_base_url")

    fun getSimplicityManageWholesalersUrl(config: FirebaseRemoteConfig) = config.getString("manage_wholesalers_url")

    fun getSimplicityShopNowUrl(config: FirebaseRemoteConfig) = config.getString("simplicity_shop_now_url")

    fun FirebaseRemoteConfig.getSupportContactUrl() =
        this.getString("contact_support_url")
  }
}
