package com.pq.hosting.activities

import com.pq.hosting.service.V2RayServiceManager as VpnServiceManager
import app.network.MainPermissionHolder
import android.os.Bundle
import h.i
import app.service.ServiceCommands as ServiceLauncher

class VpnSwitchActivity: i()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState);

        // The task is moved back at once, so the toggle shows no visible UI.
        moveTaskToBack(true);

        // A running core gets message code 4 through the service action. Otherwise the VPN is
        // started, which may ask for permission.
        if (VpnServiceManager.point.isRunning)

         ServiceLauncher.send(this, "com.pq.hosting.action.service", 4, "")

        else MainPermissionHolder.startVpn(this);

        finish();
    }
}
