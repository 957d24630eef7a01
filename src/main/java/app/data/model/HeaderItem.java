/*
 * List row that carries a section title; two headers are equal when their titles are equal.
 */
package app.data.model;

import util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem {
	public final String title;

	public HeaderItem(final String title) {
		// No null check here; a null title is accepted by equals but makes hashCode throw
		// NullPointerException.
		this.title = title;
		
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HeaderItem)) {
			return false;
		}
		HeaderItem header = (HeaderItem) other;
		if (!Intrinsics.areEqual(title, header.title)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return title.hashCode();
		
	}

	@Override
	public String toString() {
		return HashUtil.appendAndBuild(new StringBuilder("Header(title="), title, ")");
	}

}
