/*
 * Converts server responses into ServerConfig objects and subscription DTOs into SubscriptionItem
 * values. toServerConfig first builds an empty outbound whose shape depends on the config type and
 * copies the plain fields. It then fills the stream settings and the first server entry from the
 * same response. toSubscriptionItem adds up traffic and converts second timestamps to
 * milliseconds.
 */
package database;

import com.pq.hosting.domain.EConfigType;
import com.pq.hosting.domain.ServerConfig;
import com.pq.hosting.domain.SubscriptionItem;
import com.pq.hosting.domain.SubscriptionStatus;
import com.pq.hosting.domain.SubscriptionType;
import com.pq.hosting.domain.V2rayConfig;
import com.pq.hosting.domain.response.ServerConfigResponse;
import com.pq.hosting.domain.response.SubscriptionDTO;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public abstract class ConfigMapper {
    /**
     * Order matters: applyNetworkType runs first because its result is the second argument to
     * applySecurity. CUSTOM and WIREGUARD get no outbound, so only the copied plain fields are set
     * for them.
     */
    public static final ServerConfig toServerConfig(ServerConfigResponse $this$toServerConfig, EConfigType configType) {
        v5.j.f("<this>", $this$toServerConfig);
        v5.j.f("configType", configType);
        ServerConfig.Companion companion = ServerConfig.Companion;
        companion.getClass();
        String securityType = null;
        ServerConfig config;
        switch (configType) {
            case VMESS:
            case VLESS: {
                // Locale.ROOT keeps the lowercase protocol name, such as "vmess" from VMESS, the
                // same whatever the device language.
                String protocol = configType.name().toLowerCase(Locale.ROOT);
                // These types get one vnext entry holding one user and no servers list, so the
                // server-filling block at the end skips them.
                List users = a.a_2.v(new V2rayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean());
                List vnext = a.a_2.v(new V2rayConfig.OutboundBean.OutSettingsBean.VnextBean(users));
                V2rayConfig.OutboundBean.OutSettingsBean settings = new V2rayConfig.OutboundBean.OutSettingsBean(vnext,
                        null);
                V2rayConfig.OutboundBean.StreamSettingsBean streamSettings = new V2rayConfig.OutboundBean.StreamSettingsBean();
                V2rayConfig.OutboundBean newOutbound = new V2rayConfig.OutboundBean(protocol, settings, streamSettings);
                config = new ServerConfig(configType, newOutbound);
                break;
            }
            case CUSTOM:
            case WIREGUARD:
                config = new ServerConfig(configType, null);
                break;
            case SHADOWSOCKS:
            case SOCKS:
            case TROJAN: {
                String protocol = configType.name().toLowerCase(Locale.ROOT);
                // These types get a servers list with one entry and no vnext; that entry receives
                // host, port and password at the end.
                List servers = a.a_2.v(new V2rayConfig.OutboundBean.OutSettingsBean.ServersBean());
                V2rayConfig.OutboundBean.OutSettingsBean settings = new V2rayConfig.OutboundBean.OutSettingsBean(null,
                        servers);
                V2rayConfig.OutboundBean.StreamSettingsBean streamSettings = new V2rayConfig.OutboundBean.StreamSettingsBean();
                V2rayConfig.OutboundBean newOutbound = new V2rayConfig.OutboundBean(protocol, settings, streamSettings);
                config = new ServerConfig(configType, newOutbound);
                break;
            }
            // Reached for any enum constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        config.setName($this$toServerConfig.getName());
        config.setLocation($this$toServerConfig.getLocation());
        config.setTrial($this$toServerConfig.getTrial());
        config.setId($this$toServerConfig.getId());
        config.setPassword($this$toServerConfig.getPassword());
        config.setIp($this$toServerConfig.getIp());
        // securityType stays null when there is no outbound or no stream settings. The security
        // step below tests the same objects, so it is skipped then as well.
        V2rayConfig.OutboundBean outbound = config.getOutbound();
        if (outbound != null) {
            V2rayConfig.OutboundBean.StreamSettingsBean streamSettingsBean = outbound.getStreamSettings();
            if (streamSettingsBean != null) {
                securityType = streamSettingsBean.applyNetworkType($this$toServerConfig.getType());
            }
        }
        V2rayConfig.OutboundBean outbound2 = config.getOutbound();
        if (outbound2 != null) {
            V2rayConfig.OutboundBean.StreamSettingsBean streamSettingsBean2 = outbound2.getStreamSettings();
            if (streamSettingsBean2 != null) {
                String security = $this$toServerConfig.getSecurity();
                v5.j.c(securityType);
                streamSettingsBean2.applySecurity(security, securityType);
            }
        }
        V2rayConfig.OutboundBean outbound3 = config.getOutbound();
        if (outbound3 != null) {
            V2rayConfig.OutboundBean.OutSettingsBean outSettingsBean = outbound3.getSettings();
            if (outSettingsBean != null) {
                List list2 = outSettingsBean.getServers();
                if (list2 != null) {
                    // Only the entry that h5.j.V picks from the servers list is filled, and only
                    // when it is non-null; applyDefaults runs after host, port and password are
                    // set.
                    V2rayConfig.OutboundBean.OutSettingsBean.ServersBean firstServer = (V2rayConfig.OutboundBean.OutSettingsBean.ServersBean) h5.j.V(list2);
                    if (firstServer != null) {
                        firstServer.setHost($this$toServerConfig.getHost());
                        firstServer.setPort($this$toServerConfig.getPort());
                        firstServer.setPassword($this$toServerConfig.getPassword());
                        firstServer.applyDefaults();
                    }
                }
            }
        }
        return config;
    }

    /**
     * Example: download 300 and upload 200 give used 500, and an expiry of 90 seconds becomes
     * 90000 ms. A null resume date stays null rather than being converted. The seventh constructor
     * argument is true only when period is 0.
     */
    public static final SubscriptionItem toSubscriptionItem(SubscriptionDTO $this$toSubscriptionItem) {
        v5.j.f("<this>", $this$toSubscriptionItem);
        String name = $this$toSubscriptionItem.getName();
        String uuid = $this$toSubscriptionItem.getUuid();
        long used = $this$toSubscriptionItem.getDownload() + $this$toSubscriptionItem.getUpload();
        long size = $this$toSubscriptionItem.getQuota();
        long expiryDate = TimeUnit.SECONDS.toMillis($this$toSubscriptionItem.getExpiryDate());
        Long resumeMillis = null;
        Long resumeDate = $this$toSubscriptionItem.getResumeDate();
        if (resumeDate != null) {
            resumeMillis = Long.valueOf(TimeUnit.SECONDS.toMillis(resumeDate.longValue()));
        }
        return new SubscriptionItem(uuid, name, used, size, expiryDate, resumeMillis, $this$toSubscriptionItem.getPeriod() == 0, $this$toSubscriptionItem.getStatus(), $this$toSubscriptionItem.getPeriod(), $this$toSubscriptionItem.getType());
    }
}
