// Stand-ins for Mapbox Maps' plugin registry (what its plugins were last told) and MapDelegateProviderImpl's style callback.
package com.mapbox.maps.plugin

import com.mapbox.maps.CameraChanged
import com.mapbox.maps.Style

class MapPluginRegistry {
    var style: Style? = null
    var cameraChanged: CameraChanged? = null
}

class MapDelegateProviderImpl {
    companion object {
        @JvmStatic fun a(callback: (Style) -> Unit, style: Style) {
            callback(style)
        }
    }
}
