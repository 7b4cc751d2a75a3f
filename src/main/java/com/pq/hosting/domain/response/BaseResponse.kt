package com.pq.hosting.domain.response

/**
 * Обобщенная структура ответа от сервера.
 */
data class BaseResponse<Data>(
    private val status: String,
    val data: Data?,
)
