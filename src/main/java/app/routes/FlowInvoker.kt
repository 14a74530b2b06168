/*
 * Extension property z on l0_2's companion that returns flowInvoker on each access.
 */
package app.routes

val androidx.lifecycle.l0_2.Companion.z get() = flowInvoker
