/*
 * Makes AppLambdas and app.di.AppProviderFactory one class under two names.
 */
package app.lambdas

typealias AppLambdas = app.di.AppProviderFactory
