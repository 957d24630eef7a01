/*
 * Aliases add no types: each name is the same class.
 */
package app.ads

// Other names AdManager.kt gives to two classes of this package.
typealias AdInitParams = AdScreen
typealias AdCleanupRunnable = AdResetTask
