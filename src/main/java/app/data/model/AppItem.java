/*
 * List row holding one installed-app record; equality, hash code and text all come from that
 * DbAppsInfo alone.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppItem extends ListItem {
	public final DbAppsInfo app;

	public AppItem(final DbAppsInfo app) {
		super();
		// A null app fails here with the Kotlin runtime's exception, so hashCode never meets null.
		Intrinsics.checkNotNullParameter(app, "app");
		this.app = app;
		
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppItem)) {
			return false;
		}
		AppItem anon = (AppItem) other;
		if (!Intrinsics.areEqual(app, anon.app)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return app.hashCode();
		
	}

	@Override
	public String toString() {
		return "AppItem(app=" + (Object) app + ")";
	}

}
