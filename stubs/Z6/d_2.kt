package Z6

/** com.google.android.material.tabs.TabLayoutMediator under the R8 name: a() is attach(). */
typealias d_2 = com.google.android.material.tabs.TabLayoutMediator

fun d_2.a() = attach()
