// Stand-in for the obfuscated kotlin.NoWhenBranchMatchedException.
package androidx.fragment.app;

public class q extends kotlin.NoWhenBranchMatchedException {
}
