package com.pq.hosting

import android.app.Application
import android.content.Context
import app.sequence.ActionDispatcher
import com.tencent.mmkv.MMKV
import org.koin.core.context.startKoin

/**
 * The program's Application: keeps the app context for the code that reads it statically, opens
 * MMKV, and starts Koin with the Android logger, the Android context and the app's two modules
 * (ActionDispatcher case 1).
 */
open class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts, so code run during startup can call getContext(); reading it
        // before this line throws, because the property is lateinit.
        appContext = this
        MMKV.initialize(this)
        startKoin { ActionDispatcher(1, this@MainApplication).invoke(this) }
    }

    companion object {
        lateinit var appContext: Context

        @JvmStatic
        fun getContext(): Context = appContext
    }
}
