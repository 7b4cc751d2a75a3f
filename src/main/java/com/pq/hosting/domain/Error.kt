package com.pq.hosting.domain

/**
 * Constants carry no SerializedName, so server values map only when they match these names
 * exactly.
 */
enum class Error{

    /**
     * Request method not allowed
     */
    METHOD_NOT_ALLOWED,

    /**
     * Required parameter missing
     */
    REQUIRED_PARAM_MISSING,

    /**
     * Password insecure
     */
    PASSWORD_INSECURE,

    /**
     * Email address already registered
     */
    EMAIL_ALREADY_REGISTERED,

    /**
     * Invalid realname
     */
    REALNAME_INVALID_VALUE,

    /**
     * Terms not accepted
     */
    TERMS_NOT_ACCEPTED,

    /**
     * Key invalid or already used
     */
    INVALID_OR_USED_KEY,

    /**
     * Invalid username or password
     */
    INVALID_USERNAME_OR_PASSWORD,

    /**
     * Session header missing
     */
    SESSION_HEADER_MISSED,

    /**
     * Link expired or not valid
     */
    LINK_EXPIRED_OR_INVALID,

    /**
     * Link limit exceeded
     */
    LINK_LIMIT_EXCEEDED,

    /**
     * Trial has already been used
     */
    TRIAL_ALREADY_USED,

    /**
     * Signature not valid
     */
    SIGNATURE_INVALID,

    /**
     * Pricelist unavailable
     */
    PRICELIST_UNAVAILABLE
}
