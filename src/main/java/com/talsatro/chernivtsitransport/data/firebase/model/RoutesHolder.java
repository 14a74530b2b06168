/*
 * Serialized container that pairs a version number with a list of routes. The list starts as a new
 * empty ArrayList and the version starts at 0.
 */
package com.talsatro.chernivtsitransport.data.firebase.model;

import com.talsatro.chernivtsitransport.data.db.entity.Route;

import annotations.SerializedModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@SerializedModel
public final class RoutesHolder {
    private int version;
    private List<Route> list = new ArrayList();

    public final List<Route> getList() {
        return this.list;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setList(List<Route> list) {
        // A null list is rejected here, so this setter cannot leave the holder without a list.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
