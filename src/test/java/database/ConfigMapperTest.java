package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pq.hosting.domain.EConfigType;
import com.pq.hosting.domain.ServerConfig;
import com.pq.hosting.domain.SubscriptionItem;
import com.pq.hosting.domain.SubscriptionStatus;
import com.pq.hosting.domain.SubscriptionType;
import com.pq.hosting.domain.V2rayConfig;
import com.pq.hosting.domain.response.ServerConfigResponse;
import com.pq.hosting.domain.response.SubscriptionDTO;
import org.junit.Test;

public class ConfigMapperTest {

    @Test
    public void trojanServerGetsHostPortPasswordAndStreamSettings() {
        ServerConfigResponse response = new ServerConfigResponse("DE", "srv-1", "trojan", "sub-uuid",
                "vpn.test", "10.0.0.1", 8443, "tls", "ws", "Frankfurt", true);

        ServerConfig config = ConfigMapper.toServerConfig(response, EConfigType.TROJAN);

        V2rayConfig.OutboundBean outbound = config.getOutbound();
        assertEquals("trojan", outbound.getProtocol());
        V2rayConfig.OutboundBean.OutSettingsBean.ServersBean server = outbound.getSettings().getServers().get(0);
        assertEquals("vpn.test", server.getHost());
        assertEquals(8443, server.getPort());
        assertEquals("sub-uuid", server.getPassword());
        V2rayConfig.OutboundBean.StreamSettingsBean stream = outbound.getStreamSettings();
        assertEquals("ws", stream.getNetwork());
        assertEquals("tls", stream.getSecurity());
        // The transport gives no server name, so TLS is left to use the address.
        assertNull(stream.getTlsSettings().getServerName());
    }

    @Test
    public void subscriptionSumsTrafficAndTurnsSecondsIntoMillis() {
        // Expected: used is 100 + 50 = 150, expiry is 90 s = 90_000 ms, and resume is 60 s =
        // 60_000 ms.
        SubscriptionDTO paused = new SubscriptionDTO("Plan", "7", 0, SubscriptionStatus.PAUSED, "uuid-1", 1L,
                90L, 60L, 100L, 50L, 1000L, SubscriptionType.BILLING);
        // A null resume time must give a null resume date, not 0.
        SubscriptionDTO running = new SubscriptionDTO("Plan", "8", 30, SubscriptionStatus.ACTIVE, "uuid-2", 1L,
                90L, null, 0L, 0L, 0L, SubscriptionType.GOOGLE);

        SubscriptionItem item = ConfigMapper.toSubscriptionItem(paused);

        assertEquals(150L, item.getUsed());
        assertEquals(90_000L, item.getExpireDate());
        assertEquals(Long.valueOf(60_000L), item.getResumeDate());
        assertTrue(item.getTrial());
        assertNull(ConfigMapper.toSubscriptionItem(running).getResumeDate());
    }
}
