// Stand-in for kotlinx.coroutines.CoroutineScope.
package a9;

public interface s_2 extends kotlinx.coroutines.CoroutineScope {}
