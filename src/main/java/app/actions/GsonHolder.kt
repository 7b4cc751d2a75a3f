package app.actions

import app.ui.fragments.DependencyProvider2
import com.google.gson.Gson

/** The app's one Gson: the one DependencyProvider2 case 2 builds, with the API's date and time converters. */
object GsonHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build one Gson.
     */
    @JvmField
    val gson: Lazy<Gson> = lazy { DependencyProvider2(2).invoke() as Gson }
}
