// com.google.android.play.core.appupdate.AppUpdateManager under the R8 name the decompiled code uses.
package o3

typealias e_2 = com.google.android.play.core.appupdate.AppUpdateManager
