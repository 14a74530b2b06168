// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons.
package k8;

public enum a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
