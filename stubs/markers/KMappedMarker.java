// Hands on to kotlin.jvm.internal.markers.KMappedMarker (org.jetbrains.kotlin:kotlin-stdlib) under the name the decompiled code uses.
package markers;

/** The marker interface Kotlin puts on read-only collection types; nothing to implement. */
public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
