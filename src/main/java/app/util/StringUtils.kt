/*
 * Accepts digits with an optional fraction: "12" and "3.5" pass, while "-1", ".5" and "" fail.
 */
package app.util

fun String.isNumeric(): Boolean = Regex("^[0-9]+(\\.[0-9]+)?$").matches(this)
