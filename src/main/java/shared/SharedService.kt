/*
 * Declares SharedService as an empty class with no state, members or behavior of its own.
 */
package shared

class SharedService
