package app.ui;

import android.content.SharedPreferences;

import org.json.JSONException;

import app.prefs.AdsPreferences;

import E5.Intrinsics;

public abstract class AdsStateSaver {
   /**
    * Wraps ListFactory(0), whose a() fetches the remote config and submits its settings task.
    */
   public static final q5.h_2 remoteConfig;

   static {
      ListFactory factory = new ListFactory(0);
      remoteConfig = new q5.h_2(factory);
   }

   public static L4.d_2 getRemoteConfig() {
      return (L4.d_2)remoteConfig.getValue();
   }

   /**
    * Copies each remote config flag into preferences under the identical key. Every key gets its
    * own edit and apply, so each write is queued separately and later keys still run if an earlier
    * value is unchanged.
    */
   public static void saveAdState(AdsPreferences adsPreferences) {
      int clickCount = 0;
      boolean enabled = getRemoteConfig().b("is_interstitial_splash_ad_shown");
      SharedPreferences prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("is_interstitial_splash_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().b("is_interstitial_home_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_interstitial_home_ad_shown", enabled);
      editor.apply();
      M4.j configGetter = getRemoteConfig().f;
      M4.d_2 activeConfigs = configGetter.c;
      M4.f_2 activeContainer = activeConfigs.c();
      Long defaultValue = null;
      Long activeValue = null;
      Long parsedValue = null;
      long longValue;
      // home_interstitial_click_count is read from the active container first, then from the
      // defaults container, and finally falls back to 0. A missing or non-numeric value raises
      // JSONException, which counts as absent at either level.
      if (activeContainer != null) {
         try {
            parsedValue = activeContainer.b.getLong("home_interstitial_click_count");
         } catch (JSONException e) {
            parsedValue = null;
         }

         activeValue = parsedValue;
      }

      if (activeValue != null) {
         // Called only when the active container supplied the value. Default or zero fallbacks
         // skip it.
         configGetter.a("home_interstitial_click_count", activeConfigs.c());
         longValue = (long)activeValue;
      } else {
         M4.f_2 defaultContainer = configGetter.d.c();
         Long fallbackValue = defaultValue;
         if (defaultContainer != null) {
            try {
               fallbackValue = defaultContainer.b.getLong("home_interstitial_click_count");
            } catch (JSONException e) {
               fallbackValue = defaultValue;
            }
         }

         if (fallbackValue != null) {
            longValue = fallbackValue;
         } else {
            longValue = (long)clickCount;
         }
      }

      // The cast keeps only the low 32 bits, so a config value of 4294967297 is stored as 1.
      clickCount = (int)longValue;
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putInt("home_interstitial_click_count", clickCount);
      editor.apply();
      enabled = getRemoteConfig().b("is_home_banner_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_home_banner_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().b("is_onboarding_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_onboarding_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().b("is_language_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_language_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().b("is_intruder_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_intruder_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().b("is_themes_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_themes_native_ad_shown", enabled);
      editor.apply();
      enabled = getRemoteConfig().b("is_security_question_native_ad_shown");
      prefs = adsPreferences.getSharedPreferences();
      Intrinsics.d(prefs, "<get-sharedPreferences>(...)");
      editor = prefs.edit();
      editor.putBoolean("is_security_question_native_ad_shown", enabled);
      editor.apply();
   }
}
