/*
 * Enumerates four log environments, each tied to a fixed integer code that getNumber reports as
 * its numeric encoding.
 */
package app.session;

import encoding.NumberedEnum;

public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    /**
     * Numeric value for the constant, running from 0 for UNKNOWN to 3 for PROD.
     */
    public final int code;
    
    private LogEnvironment(int n) {
        this.code = n;
    }
    
    @Override
    public final int getNumber() {
        return this.code;
    }
}
