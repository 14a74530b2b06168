// Stand-in for the scope Kodein 6.5.5 gives unscoped singletons
package scopes

typealias DefaultScope = org.kodein.di.bindings.NoScope
