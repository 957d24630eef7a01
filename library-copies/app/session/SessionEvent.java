/*
 * Value object pairing session data with application info for an event whose type is always the
 * SESSION_START constant, so only the two fields take part in equals.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEvent {
    public final ApplicationInfo applicationInfo;
    public final SessionData sessionData;

    public SessionEvent(SessionData sessionData, ApplicationInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) other;
        if (!Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the SESSION_START hash, then folds in sessionData and applicationInfo with
        // multiplier 31, so events with equal fields hash alike.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The fixed type is printed even though it is not a field.
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
