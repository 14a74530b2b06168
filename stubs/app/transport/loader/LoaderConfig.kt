// Stand-in for the type the first y6.d_2 constructor takes (a Firebase Remote Config value in the merged class)
package app.transport.loader

class LoaderConfig
