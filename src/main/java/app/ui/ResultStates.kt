package app.ui

/**
 * Kotlin callers build a successful state with a named argument, `ResultState(data = x)`, as the
 * original Kotlin class allowed; a Java constructor takes no named arguments, so this function does
 * it (mask 2 keeps the data).
 */
fun ResultState(data: Any?): ResultState = ResultState(data, 2)
