package com.pq.hosting

import org.koin.core.context.stopKoin

/** Robolectric's application for the tests: the program's own, on a fresh Koin for each test. */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        // Stops any Koin left by an earlier test, so super.onCreate() can start it again.
        stopKoin()
        super.onCreate()
    }
}
