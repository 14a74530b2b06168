// Stand-in for Kodein's Singleton.getFactory lambda: the app's ResumeHandler kind 4
package lambdas

typealias BindingLambda = app.transport.loader.ResumeHandler
