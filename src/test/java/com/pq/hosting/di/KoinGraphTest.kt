package com.pq.hosting.di

import app.network.ServerRepository
import com.pq.hosting.domain.EConfigType
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.domain.SubscriptionItem
import com.pq.hosting.domain.SubscriptionStatus
import com.pq.hosting.domain.SubscriptionType
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** MainApplication (the manifest's application) has started Koin and MMKV before each test. */
@RunWith(RobolectricTestRunner::class)
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class KoinGraphTest {

    @Test
    fun everyDeclaredDefinitionResolves() {
        val koin = GlobalContext.get()
        // Several definitions can share a primary type, so each type is resolved only once.
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        // The lower bound stops the loop from passing with nothing checked if the registry is
        // empty or only partly loaded.
        assertTrue(types.size >= 25)
        // The qualified name is the failure message, so it names the type that did not resolve.
        types.forEach { assertNotNull(it.qualifiedName, koin.get<Any>(it)) }
    }

    @Test
    fun serverRepositoryKeepsAServerAndASubscriptionInMmkv() {
        val subscription = SubscriptionItem("sub-1", "Trial", 0, 1024, 0, null, true, SubscriptionStatus.values().first(), 0, SubscriptionType.values().first())
        ServerRepository.saveSubscription(subscription)
        val server = ServerConfig(EConfigType.TROJAN).apply { id = "srv-1"; name = "NL 1"; password = "sub-1" }
        (ServerRepository.serverStore.value as MMKV).encode(server.id, com.google.gson.Gson().toJson(server))
        app.store.SelectedServerStore.setSelectedSubscription("sub-1")

        assertTrue(subscription in ServerRepository.getSubscriptions())
        assertEquals("NL 1", ServerRepository.getServerConfig("srv-1").name)
        assertEquals(listOf("srv-1"), ServerRepository.getServerList().map { (it as ServerConfig).id })
    }
}
