// Stands in for the V2Ray core the VPN service drives (a native, device-level engine that cannot run here).
package com.pq.hosting.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Runs one V2Ray JSON config at a time. It moves no packets itself: traffic is handed to it with
 * carry, and it counts what passes while it runs, per direction, until the counts are taken.
 */
public final class V2RayCore {
    private String config;
    private boolean running;
    private long uplink;
    private long downlink;

    /** The config set last (the one a running core runs). */
    public synchronized String getConfig() {
        return config;
    }

    /** The config the next start runs. */
    public synchronized void setConfig(String json) {
        this.config = json;
    }

    /**
     * Starts on the config set last. It must be a JSON object whose "outbounds" array has at least
     * one entry with a "protocol"; otherwise nothing starts and IllegalArgumentException says why.
     */
    public synchronized void start() {
        if (running) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException("no config");
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(config);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("config is not JSON", e);
        }
        JsonElement outbounds = root.isJsonObject() ? root.getAsJsonObject().get("outbounds") : null;
        if (outbounds == null || !outbounds.isJsonArray() || ((JsonArray) outbounds).size() == 0) {
            throw new IllegalArgumentException("config has no outbounds");
        }
        for (JsonElement outbound : (JsonArray) outbounds) {
            if (!outbound.isJsonObject() || !((JsonObject) outbound).has("protocol")) {
                throw new IllegalArgumentException("an outbound has no protocol");
            }
        }
        uplink = 0;
        downlink = 0;
        running = true;
    }

    public synchronized void stop() {
        running = false;
    }

    public synchronized boolean getIsRunning() {
        return running;
    }

    /**
     * Hands the core traffic: bytes going out through it and bytes coming back. Only a running core
     * carries it; the answer says whether it did.
     */
    public synchronized boolean carry(long uplinkBytes, long downlinkBytes) {
        if (!running) {
            return false;
        }
        uplink += uplinkBytes;
        downlink += downlinkBytes;
        return true;
    }

    /** The bytes sent out since the last call, and the count starts again from zero. */
    public synchronized long takeUplink() {
        long bytes = uplink;
        uplink = 0;
        return bytes;
    }

    /** The bytes received since the last call, and the count starts again from zero. */
    public synchronized long takeDownlink() {
        long bytes = downlink;
        downlink = 0;
        return bytes;
    }
}
