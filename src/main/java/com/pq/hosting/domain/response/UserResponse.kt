package com.pq.hosting.domain.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only trialAvailable is renamed from JSON; every other field must match its key exactly, and only
 * key may be null.
 */
data class UserResponse(
    // аккаунт ID
    val accountId: Long,
    // E-Mail
    val email: String,
    // настоящее имя пользователя
    val realName: String,
    // признак доступности пробного периода
    @SerializedName("trial_available")
    val trialAvailable: Boolean,
    // ключ
    val key: String?,
) : Serializable {
}
