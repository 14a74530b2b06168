// Stand-in for the obfuscated Play services OnFailureListener (f3.e_2).
package f3;

public interface e_2 {
    void b(Exception e);
}
