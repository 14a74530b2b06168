// Stand-in for an R8-outlined Play services helper: prefix plus number.
package com.google.android.gms.internal.measurement;

public final class g4_2 {
    public static String g(String prefix, int value) { return prefix + value; }
}
