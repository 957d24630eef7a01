/*
 * Immutable pair of a security question and its answer; both fields are set once in the
 * constructor, and null is not rejected.
 */
package app.prefs;

/** The stored security question and its answer (AppPreferences.getSecurityInfo). */
public final class SecurityInfo {
    public final String question;
    public final String answer;

    public SecurityInfo(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
