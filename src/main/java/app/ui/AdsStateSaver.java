/*
 * Copies ad-display settings from Firebase Remote Config into the app's SharedPreferences.
 * saveAdState reads eight boolean flags and one integer click count and writes each under the same
 * key name as the remote parameter. Each value is committed with its own editor and apply call.
 */
package app.ui;

import android.content.SharedPreferences;

import org.json.JSONException;

import app.prefs.AdsPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public abstract class AdsStateSaver {
   /**
    * Built once on first use by ListFactory index 0, which gets the FirebaseRemoteConfig instance
    * and submits its fetch settings. Every getRemoteConfig call then returns that instance.
    */
   public static final Lazy remoteConfig;

   static {
      ListFactory factory = new ListFactory(0);
      remoteConfig = LazyKt.lazy(factory);
   }

   public static FirebaseRemoteConfig getRemoteConfig() {
      return (FirebaseRemoteConfig)remoteConfig.getValue();
   }

   public static void saveAdState(AdsPreferences adsPreferences) {
      int clickCount = 0;
      // getBoolean yields false for a key that has neither an activated nor a default value.
      boolean enabled = getRemoteConfig().getBoolean("is_interstitial_splash_ad_shown");
      SharedPreferences prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("is_interstitial_splash_ad_shown", enabled);
      // apply updates the in-memory preferences at once and writes to disk in the background. With
      // a separate apply per key, each setting is written on its own.
      editor.apply();
      enabled = getRemoteConfig().getBoolean("is_interstitial_home_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_interstitial_home_ad_shown", enabled);
      editor.apply();
      // The click count is read straight from the handler's caches, trying the activated configs
      // first and the defaults second.
      ConfigGetParameterHandler configGetter = getRemoteConfig().getHandler;
      ConfigCacheClient activeConfigs = configGetter.activatedConfigsCache;
      // getBlocking waits for the cache and may return null when no configs are stored.
      ConfigContainer activeContainer = activeConfigs.getBlocking();
      Long defaultValue = null;
      Long activeValue = null;
      Long parsedValue = null;
      long longValue;
      if (activeContainer != null) {
         try {
            // A missing key or a non-numeric value throws JSONException, which is turned into null
            // so the defaults are tried next.
            parsedValue = activeContainer.getConfigs().getLong("home_interstitial_click_count");
         } catch (JSONException e) {
            parsedValue = null;
         }

         activeValue = parsedValue;
      }

      if (activeValue != null) {
         // Listeners are called only when the activated value is used, not when a default is used.
         configGetter.callListeners("home_interstitial_click_count", activeConfigs.getBlocking());
         longValue = (long)activeValue;
      } else {
         ConfigContainer defaultContainer = configGetter.defaultConfigsCache.getBlocking();
         Long fallbackValue = defaultValue;
         if (defaultContainer != null) {
            try {
               fallbackValue = defaultContainer.getConfigs().getLong("home_interstitial_click_count");
            } catch (JSONException e) {
               fallbackValue = defaultValue;
            }
         }

         // When neither cache holds a number, the count falls back to 0, clickCount's initial
         // value.
         if (fallbackValue != null) {
            longValue = fallbackValue;
         } else {
            longValue = (long)clickCount;
         }
      }

      // Narrowing to int wraps values outside int range, so 4294967297 becomes 1.
      clickCount = (int)longValue;
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putInt("home_interstitial_click_count", clickCount);
      editor.apply();
      enabled = getRemoteConfig().getBoolean("is_home_banner_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_home_banner_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().getBoolean("is_onboarding_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_onboarding_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().getBoolean("is_language_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_language_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().getBoolean("is_intruder_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_intruder_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().getBoolean("is_themes_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_themes_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().getBoolean("is_security_question_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_security_question_native_ad_shown", enabled);
      editor.apply();
   }
}
