/*
 * Lets code in this package use app.inject.ValueProvider as ValueProvider.
 */
package app.provider

typealias ValueProvider = app.inject.ValueProvider
