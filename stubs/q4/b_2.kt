// Stand-in for an obfuscated Firebase type passed to y6.d_2 (not served)
package q4

class b_2
