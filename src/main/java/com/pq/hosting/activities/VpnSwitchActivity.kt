/*
 * A screen with no UI that toggles the VPN. It sends its task to the back and checks whether the
 * service manager's core reports running. If so, it sends code 4 on the service action; otherwise
 * it starts the VPN through MainPermissionHolder. It finishes in both cases.
 */
package com.pq.hosting.activities

import com.pq.hosting.service.V2RayServiceManager as VpnServiceManager
import app.network.MainPermissionHolder
import android.content.Context
import android.os.Bundle
import h.i
import app.service.ServiceCommands as ServiceLauncher

class VpnSwitchActivity: i()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState);

        // The task is moved back first, so the toggle happens without bringing the app to the
        // front.
        moveTaskToBack(true);

        // core is the manager's point field, read once at this moment; a state change after the
        // check is not seen here.
        if (VpnServiceManager.core.isRunning)

         ServiceLauncher.sendMessage(this, "com.pq.hosting.action.service", 4, "")

        else MainPermissionHolder.startVpn(this);

        finish();
    }
}

/** The service manager's core and the service command broadcast, under the names onCreate uses. */
private val VpnServiceManager.core get() = point
private fun ServiceLauncher.sendMessage(context: Context, action: String, code: Int, content: String) =
    send(context, action, code, content)
