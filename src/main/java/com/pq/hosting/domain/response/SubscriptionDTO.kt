package com.pq.hosting.domain.response

import com.google.gson.annotations.SerializedName
import com.pq.hosting.domain.SubscriptionStatus
import com.pq.hosting.domain.SubscriptionType
import java.io.Serializable

/**
 * Информация о подписке.
 */
data class SubscriptionDTO(
    /**
     * Наименование.
     */
    val name: String,

    /**
     * Идентификатор подписки.
     */
    private val id: String,

    /**
     * Период действия подписки.
     */
    val period: Int,

    /**
     * Статус подписки.
     */
    val status: SubscriptionStatus,

    /**
     * UUID подписки.
     */
    val uuid: String,

    /**
     * Время создания подписки.
     */
    @SerializedName("createdate")
    private val creationDate: Long,

    /**
     * Дата окончания подписки.
     */
    @SerializedName("expiredate")
    val expiryDate: Long,

    /**
     * Дата возобновления подписки.
     */
    @SerializedName("resumedate")
    val resumeDate: Long?,

    /**
     * Полученные данные.
     */
    val download: Long,

    /**
     * Отданные данные.
     */
    val upload: Long,

    /**
     * Квота.
     */
    val quota: Long,

    /**
     * Тип подписки.
     */
    val type: SubscriptionType,
) : Serializable
