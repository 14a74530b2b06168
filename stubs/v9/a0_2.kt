// Stand-in for Kodein's singleton lazy creator as obfuscated in package v9 (the app's BuildLambda)
package v9

typealias a0_2 = app.di.description.BuildLambda
