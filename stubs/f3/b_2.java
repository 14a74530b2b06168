// Stand-in for the obfuscated Play services Continuation (f3.b_2).
package f3;

public interface b_2 {
    Object g(j_2 task);
}
