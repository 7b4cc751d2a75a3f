// Stands in for the part of the VPN device that Robolectric, the app's host here, lacks: it has no
// package service for VpnService.Builder's per-app checks. Registered in robolectric.properties.
package com.pq.hosting

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder

    /** An app the tunnel names must be installed, as the platform checks it. */
    @Implementation
    protected fun verifyApp(packageName: String) {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, so
        // naming an unknown app still fails.
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
    }

    /** Keeps the apps the tunnel was built for; the host has no interface to give. */
    @Implementation
    protected fun establish(): ParcelFileDescriptor? {
        // Read by reflection because the builder keeps its config in hidden fields; these names
        // must match the platform's own.
        val config: Any = ReflectionHelpers.getField(builder, "mConfig")
        allowed = ReflectionHelpers.getField(config, "allowedApplications")
        disallowed = ReflectionHelpers.getField(config, "disallowedApplications")
        // Null means no interface; code under test must cope with it.
        return null
    }

    companion object {
        /**
         * Static so a test can read the lists after the service ran; only the last build's lists
         * are kept.
         */
        @JvmStatic
        var allowed: List<String>? = null

        @JvmStatic
        var disallowed: List<String>? = null
    }
}
