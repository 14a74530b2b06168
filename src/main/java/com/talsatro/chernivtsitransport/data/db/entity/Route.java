/*
 * Mutable route record serialized as a model. Before any setter runs it has an empty name, code
 * "n/a", route id -1, type 1 and is not selected. The string setters throw on null, so name and
 * code stay non-null as long as they are changed only through them.
 */
package com.talsatro.chernivtsitransport.data.db.entity;

import annotations.Excluded;
import annotations.SerializedModel;
import kotlin.jvm.internal.Intrinsics;

@SerializedModel
public final class Route {
    private boolean isSelected;
    private String name = "";
    private String code = "n/a";
    /**
     * Stays -1 until setRouteId is called.
     */
    private int routeId = -1;
    private int type = 1;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRouteId() {
        return this.routeId;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCode(String code) {
        // Throws if code is null, so getCode cannot return null after a call here.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    @Excluded
    public String toString() {
        return "Route(name='" + this.name + "', code='" + this.code + "', routeId=" + this.routeId + ", isSelected=" + this.isSelected + ", type=" + this.type + ")";
    }
}
