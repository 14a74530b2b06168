// Stand-in for AppCompat's obfuscated AppCompatDelegate statics (n = setDefaultNightMode).
package e;

public final class u_2 {
    public static void n(int mode) {
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
    }
}
