// Stand-ins for Kodein 6.5.5 lambdas as obfuscated: the singleton's lazy creator (a0_2 = BuildLambda) and Singleton.getFactory's binding
package app.di.description

import app.transport.loader.ResumeHandler

typealias a0_2 = BuildLambda

val ResumeHandler.binding get() = target
