// Stand-in for the obfuscated Play services OnCompleteListener (f3.f_2).
package f3;

public interface f_2 {
    void d(j_2 task);
}
