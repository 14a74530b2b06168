/*
 * Packs many lazy suppliers into one () -> Any?: kind selects a branch, and that branch casts
 * value to the type it needs, so a value of the wrong type throws ClassCastException only when
 * invoke runs. The branches cover the saved-state view model lookup, building an h1.f_2 with
 * write-ahead logging, certificate lists, calling a one-argument function, reading a fragment's
 * activity and creating through a ResumeHandler. Every kind not listed, including negative ones,
 * reaches the final branch, which returns a holder's l.
 */
package androidx.lifecycle

import android.content.Context
import android.os.Build

import e.w0_2
import app.transport.loader.ResumeHandler

import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

class SupplierLambda(
    val kind: Int, val value: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // ViewModelProvider.get keeps one instance per key in the owner's store, so
                // repeated calls for the same owner return the same SavedStateHandlesVM instead of
                // building a new one.
                val owner = value as ViewModelStoreOwner
                val initializers = ArrayList<x0.f_2>()
                // The factory knows only SavedStateHandlesVM. The result is fetched under a fixed
                // string key and cast back to that class.
                initializers.add(x0.f_2(SavedStateHandlesAccess.TYPE))
                ViewModelProvider(owner, x0.d_2(*initializers.toTypedArray()))
                    .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesAccess.TYPE) as ViewModel
            }
            1 -> (value as j.d_2).m()
            2 -> {
                val frameworkSQLiteOpenHelperFactory = value as h1.g_2
                // Before API 23, with a null l, or with n false, l is passed as given. Otherwise l
                // is resolved to an absolute path under noBackupFilesDir.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || frameworkSQLiteOpenHelperFactory.l == null || !frameworkSQLiteOpenHelperFactory.n) {
                    // Both branches pass the same k, w0_2, m and o, and only the path argument
                    // differs. Either result gets setWriteAheadLoggingEnabled(q) applied before it
                    // is returned.
                    h1.f_2(
                        frameworkSQLiteOpenHelperFactory.k,
                        frameworkSQLiteOpenHelperFactory.l,
                        w0_2(23,  null),
                        frameworkSQLiteOpenHelperFactory.m,
                        frameworkSQLiteOpenHelperFactory.o
                    )
                } else {
                    // For example, an l of "x.db" becomes the absolute path of a file named x.db
                    // inside noBackupFilesDir.
                    h1.f_2(
                        frameworkSQLiteOpenHelperFactory.k,
                        File(
                            frameworkSQLiteOpenHelperFactory.k.noBackupFilesDir,
                            frameworkSQLiteOpenHelperFactory.l
                        ).absolutePath,
                        w0_2(23,  null),
                        frameworkSQLiteOpenHelperFactory.m,
                        frameworkSQLiteOpenHelperFactory.o
                    )
                }.apply { setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelperFactory.q) }
            }
            // Kind 3 returns the list as is. Kind 4 calls the supplier and turns
            // SSLPeerUnverifiedException into an empty list.
            3, 4 -> when (this.kind) {
                3 -> value as List<*>
                4 -> try {
                    (value as () -> List<*>)()
                } catch (e: SSLPeerUnverifiedException) {
                    // Only SSLPeerUnverifiedException is caught; any other exception from the
                    // supplier reaches the caller.
                    emptyList<X509Certificate>()
                }

                else -> (value as l9.j_2).e!!.a().map { it as X509Certificate }
            }
            // For kind 5 neither inner case matches, so the certificates are read from e. A null e
            // throws NullPointerException.
            5 -> when (this.kind) {
                3 -> value as List<*>
                4 -> try {
                    (value as () -> List<*>)()
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<X509Certificate>()
                }

                else -> (value as l9.j_2).e!!.a().map { it as X509Certificate }
            }
            // Unit is passed as the single argument, and whatever the function returns becomes the
            // supplier's result.
            6 -> (value as (Any?) -> Any?)(Unit)
            7 -> {
                val context = value as Context
                // The one context fills both arguments of g, and g's result is returned.
                r2.h_2.g(context, context)
            }
            // Throws NullPointerException when the fragment has no activity, for example before
            // attach.
            8 -> (value as androidx.fragment.app.Fragment).activity ?: throw NullPointerException()
            9 -> {
                // value's m must be a ResumeHandler whose target is an x9.t_2 and whose scope is
                // an x9.b_2; any other shape throws ClassCastException.
                val lazyValue = value as v9.a0_2
                val handler = lazyValue.m as ResumeHandler
                val creator = (handler.target as x9.t_2).g
                // The handler's scope and the lazy value's l are wrapped in x9.c_2 and then
                // x9.j_2, and handed to the target's g, whose result is returned.
                creator(x9.j_2(x9.c_2(handler.scope as x9.b_2, lazyValue.l)))
            }
            else -> {
                val holder = value as z9.e_2
                // Throws whenever l.a is non-null. holder.l is returned only when a is null.
                if (holder.l.a != null) {
                    throw IllegalStateException("Kodein has not been initialized")
                }
                holder.l
            }
        }
    }
}
