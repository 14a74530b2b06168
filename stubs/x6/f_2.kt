// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (not served)
package x6

class f_2 : Exception()
