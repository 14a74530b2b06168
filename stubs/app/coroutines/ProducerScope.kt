// Stand-in for kotlinx.coroutines.channels.ProducerScope.
package app.coroutines

typealias ProducerScope<E> = kotlinx.coroutines.channels.ProducerScope<E>
