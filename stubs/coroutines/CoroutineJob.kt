// Stand-in for kotlinx.coroutines.Job as returned by launch.
package coroutines

interface CoroutineJob : kotlinx.coroutines.Job
