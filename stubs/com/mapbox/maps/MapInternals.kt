// Stand-ins for Mapbox Maps internals: the controller and plugin registry that take the loaded style and camera changes.
package com.mapbox.maps

import com.mapbox.maps.plugin.MapPluginRegistry

class NativeMapImpl

class CameraChanged

fun interface CameraChangedCallback {
    fun run(changed: CameraChanged)
}

class MapController(val pluginRegistry: MapPluginRegistry) {
    var style: Style? = null

    companion object {
        @JvmStatic fun b(controller: MapController, style: Style) {
            controller.style = style
            controller.pluginRegistry.style = style
        }

        @JvmStatic fun d(registry: MapPluginRegistry, map: NativeMapImpl, changed: CameraChanged) {
            registry.cameraChanged = changed
        }
    }
}
