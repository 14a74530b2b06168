/*
 * Two-state result of a connectivity check: the device is either connected or disconnected.
 */
package network

enum class ConnectivityStatus { CONNECTED, DISCONNECTED }
