/*
 * Carries a status string and an optional Error code. Both have private setters and no constructor
 * sets them, so other code can only read them. Equality and hashing cover both fields, and a null
 * error hashes as 0.
 */
package com.pq.hosting.domain

class ServerError {
    private var status: String = ""

    var error: Error? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerError) return false

        if (status != other.status) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ServerError(status=$status, error=$error)"
    }
}
