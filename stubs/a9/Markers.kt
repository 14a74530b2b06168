// Stand-ins for two internal kotlinx.coroutines marker types (q, l0_2).
package a9

interface q

interface l0_2
