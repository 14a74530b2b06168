// Stand-in for the obfuscated Play services OnSuccessListener (f3.g_2).
package f3;

public interface g_2 {
    void f(Object result);
}
