package h

/** androidx.appcompat.app.AppCompatActivity under the R8 name the decompiled Kotlin code uses. */
typealias i = androidx.appcompat.app.AppCompatActivity
