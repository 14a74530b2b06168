// Stand-in for lifecycle's obfuscated Observer name.
package androidx.lifecycle

typealias b0_2<T> = Observer<T>
