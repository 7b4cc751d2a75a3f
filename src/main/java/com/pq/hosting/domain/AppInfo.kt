/*
 * Holds one installed app's name, package name, icon and system flag, plus a mutable selection
 * marker. Equality, hashing and the text form cover all five fields, so two instances are equal
 * only when the icons also compare equal.
 */
package com.pq.hosting.domain

import android.graphics.drawable.Drawable
import java.io.Serializable

class AppInfo(
    val appName: String,
    val packageName: String,
    val appIcon: Drawable,
    val isSystemApp: Boolean
) : Serializable {

    /**
     * This Int is part of equals and hashCode, so changing it while the object sits in a hash set
     * or map changes its hash there.
     */
    var isSelected: Int = 0

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is AppInfo) return false

        if (appName != other.appName) return false
        if (packageName != other.packageName) return false
        if (appIcon != other.appIcon) return false
        if (isSystemApp != other.isSystemApp) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appName.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + appIcon.hashCode()
        result = 31 * result + isSystemApp.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppInfo(appName=$appName, packageName=$packageName, appIcon=$appIcon, isSystemApp=$isSystemApp, isSelected=$isSelected)"
    }
}
