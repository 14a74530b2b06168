package com.mapbox.common.location

typealias a_2 = app.di.description.a_2
