/*
 * Names markers.MarkerImages as StatusHolder; both names refer to one class.
 */
package app.status

typealias StatusHolder = markers.MarkerImages
