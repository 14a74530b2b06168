/*
 * Implements a single function type from Any? to Any?. Its behaviour is chosen by the integer kind
 * fixed at construction, so one class serves many small lambdas. The companion holds shared
 * instances for some kinds, and callers pass one of them wherever a function value is expected.
 * invoke switches on kind: some branches build objects such as a saved-state view model, a shared
 * service or transport models, while others walk views, look up contexts, cast values or unwrap
 * map entries. Instances hold no mutable state.
 */
package androidx.lifecycle

import android.app.Dialog
import android.app.Fragment
import android.content.AbstractThreadedSyncAdapter
import android.content.Loader
import android.os.Build
import android.view.View

import com.talsatro.chernivtsitransport.R
import di.ThemeChangeListenerReference
import di.ThemedModelRepositoryReference
import di.TransportModelRepositoryReference
import repository.TransportRepository
import shared.SharedService
import app.routes.ThemeChangeListener
import themed.ThemedTransportModel
import transport.TransportModel

/**
 * kind picks the branch in invoke. Any value not matched by 0 through 24 falls to the final else,
 * which treats the argument as a map entry.
 */
class l0_2(
    val kind: Int
) : (Any?) -> Any? {
    companion object {
        @JvmField val viewModelInitializer: l0_2 = l0_2(0)
        @JvmField val parentViewFinder: l0_2 = l0_2(1)
        @JvmField val viewTreeOwnerFinder: l0_2 = l0_2(2)
        @JvmField val singletonModuleFactory: l0_2 = l0_2(9)
        @JvmField val viewModelProviderModule: l0_2 = l0_2(10)
        @JvmField val storageModuleFactory: l0_2 = l0_2(11)
        @JvmField val nullCheck: l0_2 = l0_2(12)
        @JvmField val lineIdentity: l0_2 = l0_2(13)
        @JvmField val sessionFilter: l0_2 = l0_2(14)
        @JvmField val sessionLogFilter: l0_2 = l0_2(15)
        @JvmField val identityMapper: l0_2 = l0_2(16)
        @JvmField val valueMapper: l0_2 = l0_2(18)
        @JvmField val contextLookup: l0_2 = l0_2(19)
        @JvmField val activityContextLookup: l0_2 = l0_2(20)
        @JvmField val flowInvoker: l0_2 = l0_2(21)
        @JvmField val entryValues: l0_2 = l0_2(22)
        @JvmField val entryValuesFlat: l0_2 = l0_2(23)
        @JvmField val entryValue: l0_2 = l0_2(24)
        @JvmField val defaultEntryValues: l0_2 = l0_2(25)
    }

    /**
     * Most branches cast with as, so an argument of the wrong type throws ClassCastException.
     * Branches using as? return null instead.
     */
    override fun invoke(view: Any?): Any? {
        return when (kind) {
            0 -> {
                SavedStateHandlesVM()
            }

            // Returns the parent only when it is itself a View. A null result marks the top of the
            // view chain, where the parent is not a View.
            1 -> {
                (view as View).parent as? View
            }

            // Reads the lifecycle owner stored as a tag under R.id.view_tree_lifecycle_owner. The
            // result is null when the tag is unset or holds another type.
            2 -> {
                (view as View).getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            }

            // Kinds 3 to 5 read from a g1.b_2 argument, and kinds 7 and 8 read from g1.h_2. Kind 6
            // returns null whatever it is given.
            3 -> {
                (view as g1.b_2).i()
            }

            4 -> {
                (view as g1.b_2).D()
            }

            5 -> {
                (view as g1.b_2).path
            }

            6 -> {
                null
            }

            7 -> {
                (view as g1.h_2).O()
            }

            8 -> {
                (view as g1.h_2).o()
            }

            9 -> {
                SharedService()
            }

            // Fetches two dependencies through the module's c().a(...) lookup, each keyed by
            // v9.l0_2.b applied to a reference object. Each result is cast before the model is
            // built, so a result of another type throws ClassCastException first.
            10 -> {
                val kodeinViewModelModule = view as x9.j_2
                val transportRepository1 = kodeinViewModelModule.c()
                    .a(v9.l0_2.b(ThemedModelRepositoryReference()), null) as TransportRepository
                val themeChangeListener1 = kodeinViewModelModule.c()
                    .a(v9.l0_2.b(ThemeChangeListenerReference()), null) as ThemeChangeListener
                ThemedTransportModel(transportRepository1, themeChangeListener1)
            }

            // Uses the same lookup pattern as kind 10, with a single repository key, and yields a
            // TransportModel.
            11 -> {
                val kodeinViewModelModule1 = view as x9.j_2
                val storageModuleFactory = v9.l0_2.b(TransportModelRepositoryReference())
                val transportRepository = kodeinViewModelModule1.c().a(storageModuleFactory, null) as TransportRepository
                TransportModel(transportRepository)
            }

            // Returns a Boolean that is true only for a null argument.
            12 -> {
                view == null
            }

            13 -> {
                view as String
            }

            // Kinds 14 and 15 use safe casts, so input of another type gives null rather than
            // throwing.
            14 -> {
                view as? a9.q
            }

            15 -> {
                view as? a9.l0_2
            }

            16 -> {
                view
            }

            // The cast serves only as a check. A Throwable yields null, and any other argument
            // throws.
            17 -> {
                view as Throwable
                null
            }

            18 -> {
                (view as v9.g0_2).f()
            }

            // The inner when re-reads kind, which is 19 here, so it takes the first arm. That arm
            // accepts a platform Fragment, Dialog, View, Loader or sync adapter. On API 23 and
            // above a Fragment gives its context, and below that its activity. Any other argument
            // yields null.
            19 -> {
                when (this.kind) {
                    19 -> if (view is Fragment) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.context
                        } else {
                            @Suppress("DEPRECATION") view.activity
                        }
                    } else if (view is Dialog) {
                        view.context
                    } else if (view is View) {
                        view.context
                    } else if (view is Loader<*>) {
                        view.context
                    } else if (view is AbstractThreadedSyncAdapter) {
                        view.context
                    } else null

                    else -> if (view is androidx.fragment.app.Fragment) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.context
                        } else {
                            view.activity
                        }
                    } else if (view is Loader<*>) {
                        view.context
                    } else null
                }
            }

            // With kind 20, the inner when skips its 19 arm and uses else, which accepts only an
            // androidx Fragment or a Loader. For example, a Dialog passed here returns null, while
            // kind 19 would return its context.
            20 -> {
                when (this.kind) {
                    19 -> if (view is Fragment) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.context
                        } else {
                            @Suppress("DEPRECATION") view.activity
                        }
                    } else if (view is Dialog) {
                        view.context
                    } else if (view is View) {
                        view.context
                    } else if (view is Loader<*>) {
                        view.context
                    } else if (view is AbstractThreadedSyncAdapter) {
                        view.context
                    } else null

                    else -> if (view is androidx.fragment.app.Fragment) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.context
                        } else {
                            view.activity
                        }
                    } else if (view is Loader<*>) {
                        view.context
                    } else null
                }
            }

            // Treats the argument as a one-argument function, calls it with Unit and returns what
            // it returns.
            21 -> {
                val f = view as (Any?) -> Any?
                f(Unit)
            }

            // Kinds 22, 23 and every kind above 24 do the same thing. Each requires the entry's
            // value to be a Map and passes it to asSequence.
            22 -> {
                val entry = view as Map.Entry<*, *>
                val values = entry.value as Map<*, *>
                values.asSequence()
            }

            23 -> {
                val entry = view as Map.Entry<*, *>
                val values = entry.value as Map<*, *>
                values.asSequence()
            }

            // Unlike kinds 22 and 23, this returns the entry's value itself, cast to v9.m_2,
            // rather than a sequence.
            24 -> {
                val entry = view as Map.Entry<*, *>
                entry.value as v9.m_2
            }

            else -> {
                val entry = view as Map.Entry<*, *>
                val values = entry.value as Map<*, *>
                values.asSequence()
            }
        }
    }
}
