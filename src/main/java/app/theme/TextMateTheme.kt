/*
 * Lets code refer to ThemeData by the name TextMateTheme.
 */
package app.theme

typealias TextMateTheme = ThemeData
