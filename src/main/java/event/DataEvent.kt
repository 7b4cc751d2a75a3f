package event

/** A value delivered once: the observer that takes it marks it handled. */
class DataEvent<T>(@JvmField val content: T) {
    /**
     * A later observer that sees handled true must skip the content.
     */
    @JvmField
    var handled: Boolean = false
}
