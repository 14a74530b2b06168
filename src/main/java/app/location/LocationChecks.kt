/*
 * Reports whether the app holds location permissions, leaving the check entirely to the Mapbox
 * PermissionsManager.
 */
package app.location

import android.content.Context
import com.mapbox.android.core.permissions.PermissionsManager

fun checkAvailabilityOfThisServices(context: Context) = PermissionsManager.areLocationPermissionsGranted(context)
