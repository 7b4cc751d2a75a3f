/*
 * Two kinds held in SubscriptionItem.type, where null means no type is set.
 */
package com.pq.hosting.domain

enum class SubscriptionType {
    GOOGLE,
    BILLING
}
