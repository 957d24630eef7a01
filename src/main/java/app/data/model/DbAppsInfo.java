/*
 * Record of one installed app whose fields are all final except id and isAppDeleted. equals
 * compares all twelve fields, hashCode folds them in the same order with multiplier 31, and
 * toString lists them, so all three must change together when a field is added or removed.
 */
package app.data.model;

import util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DbAppsInfo {
	
	/**
	 * Not final, and it takes part in equals and hashCode, so assigning it while the object is a
	 * key in a hash-based collection leaves it filed under its old hash.
	 */
	public int id;
	
	public final String name;
	
	public final String packageName;
	
	public final String versionName;
	
	public final long versionCode;

	public final String installDateFormatted;

	public final String lastUpdateDateFormatted;

	public final String appCategory;

	public final boolean isSystemApp;

	/**
	 * Also reassignable and also part of equals and hashCode, with the same effect on stored keys.
	 */
	public boolean isAppDeleted;

	public final boolean isAppLocked;

	public final long appLockedTime;

	public DbAppsInfo(
			final int id,
			final String name,
			final String packageName,
			final String versionName,
			final long versionCode,
			final String installDateFormatted,
			final String lastUpdateDateFormatted,
			final String appCategory,
			final boolean isSystemApp,
			final boolean isAppDeleted,
			final boolean isAppLocked,
			final long appLockedTime) {
		// All six String fields are checked here, so none of them is null by the time hashCode
		// runs.
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(packageName, "packageName");
		Intrinsics.checkNotNullParameter(versionName, "versionName");
		Intrinsics.checkNotNullParameter(installDateFormatted, "installDateFormatted");
		Intrinsics.checkNotNullParameter(lastUpdateDateFormatted, "lastUpdateDateFormatted");
		Intrinsics.checkNotNullParameter(appCategory, "appCategory");
		this.id = id;
		this.name = name;
		this.packageName = packageName;
		this.versionName = versionName;
		this.versionCode = versionCode;
		this.installDateFormatted = installDateFormatted;
		this.lastUpdateDateFormatted = lastUpdateDateFormatted;
		this.appCategory = appCategory;
		this.isSystemApp = isSystemApp;
		this.isAppDeleted = isAppDeleted;
		this.isAppLocked = isAppLocked;
		this.appLockedTime = appLockedTime;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DbAppsInfo)) {
			return false;
		}

		DbAppsInfo appEntity = (DbAppsInfo) other;
		
		// Fields are compared in declaration order and the first mismatch returns false;
		// Intrinsics.areEqual handles the strings and primitives use !=.
		if (id != appEntity.id) {
			return false;
		}

		if (!Intrinsics.areEqual(name, appEntity.name)) {
			return false;
		}
		
		if (!Intrinsics.areEqual(packageName, appEntity.packageName)) {
			return false;
		}
		
		if (!Intrinsics.areEqual(versionName, appEntity.versionName)) {
			return false;
		}

		if (versionCode != appEntity.versionCode) {
			return false;
		}
		
		if (!Intrinsics.areEqual(installDateFormatted, appEntity.installDateFormatted)) {
			return false;
		}
		
		if (!Intrinsics.areEqual(lastUpdateDateFormatted, appEntity.lastUpdateDateFormatted)) {
			return false;
		}
		
		if (!Intrinsics.areEqual(appCategory, appEntity.appCategory)) {
			return false;
		}

		if (isSystemApp != appEntity.isSystemApp) {
			return false;
		}

		if (isAppDeleted != appEntity.isAppDeleted) {
			return false;
		}
		
		if (isAppLocked != appEntity.isAppLocked) {
			return false;
		}

		if (appLockedTime != appEntity.appLockedTime) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Starts from id times 31, since Integer.hashCode(id) is id itself (id 5 gives 155), then
		// folds in name, packageName and versionName through HashUtil.combine with multiplier 31.
		int result = HashUtil.combine(HashUtil.combine(HashUtil.combine(Integer.hashCode(id) * 31, 31, name), 31, packageName), 31, versionName);

		// Long.hashCode XORs the upper and lower 32 bits, so a versionCode of 3 contributes 3
		// before the date and category strings are folded in.
		result = HashUtil.combine(HashUtil.combine(HashUtil.combine((Long.hashCode(versionCode) + result) * 31, 31, installDateFormatted), 31, lastUpdateDateFormatted), 31, appCategory);
		// Boolean.hashCode gives 1231 for true and 1237 for false; with r so far, a system app
		// yields (1231 + r) * 31, all in wrapping int arithmetic.
		result = (Boolean.hashCode(isSystemApp) + result) * 31;
		
		result = (Boolean.hashCode(isAppDeleted) + result) * 31;
		result = (Boolean.hashCode(isAppLocked) + result) * 31;

		// appLockedTime is added last, with no trailing multiply.
		return Long.hashCode(appLockedTime) + result;
	}

	@Override
	public String toString() {
		return ("DbAppsInfo(id=" + id + ", name=" + name + ", packageName=" + packageName + ", versionName=" + versionName + ", versionCode=" + versionCode + ", installDateFormatted=" + installDateFormatted + ", lastUpdateDateFormatted=" + lastUpdateDateFormatted + ", appCategory=" + appCategory + ", isSystemApp=" + isSystemApp + ", isAppDeleted=" + isAppDeleted + ", isAppLocked=" + isAppLocked + ", appLockedTime=" + appLockedTime + (")"));
	}

}
