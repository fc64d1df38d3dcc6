/*
 * Holds one app's display name, package name and icon as fixed values, plus a mutable active flag
 * that starts true for every new instance and can be switched through setActive.
 */
package com.brilelin.ovpn.data.models;

import android.graphics.drawable.Drawable;

public final class Application {
    private final Drawable icon;
    /**
     * The only field that changes after construction.
     */
    private boolean isActive;
    private final String name;
    private final String packageName;

    public Application(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.isActive = true;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }
}
