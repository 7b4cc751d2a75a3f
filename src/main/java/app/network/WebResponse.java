/*
 * Bundles an HTTP-style response of headers, decoded content, source URL and raw body bytes,
 * giving value equality, hashing and a readable dump.
 */
package app.network;

import java.util.Arrays;
import java.util.Map;

public final class WebResponse {
    public final byte[] contentBytes;
    public final String content;
    public final Map headers;
    public final String url;

    public WebResponse(Map headers, String content, String url, byte[] contentBytes) {
        super();
        this.headers = headers;
        this.content = content;
        this.url = url;
        this.contentBytes = contentBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebResponse)) {
            return false;
        }
        // The four fields are checked in the order headers, content, url, contentBytes through
        // v5.j.a, and the first mismatch returns false.
        WebResponse response = (WebResponse) other;
        if (!v5.j.a(this.headers, response.headers)) {
            return false;
        }
        if (!v5.j.a(this.content, response.content)) {
            return false;
        }
        if (!v5.j.a(this.url, response.url)) {
            return false;
        }
        if (!v5.j.a(this.contentBytes, response.contentBytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, and the bytes are hashed by their contents through
        // Arrays.hashCode, so equal byte sequences in distinct arrays hash alike.
        int bytesHash = 0;
        int headersHash;
        if (this.headers == null) {
            headersHash = 0;
        } else {
            headersHash = this.headers.hashCode();
        }
        int contentHash;
        if (this.content == null) {
            contentHash = 0;
        } else {
            contentHash = this.content.hashCode();
        }
        int urlHash;
        if (this.url == null) {
            urlHash = 0;
        } else {
            urlHash = this.url.hashCode();
        }
        byte[] contentBytes = this.contentBytes;
        if (contentBytes != null) {
            bytesHash = Arrays.hashCode(contentBytes);
        }
        // Fields are folded with multiplier 31. Example: only url "a" (hash 97) set gives ((0 * 31
        // + 0) * 31 + 97) * 31 + 0 = 3007.
        return ((((headersHash * 31 + contentHash) * 31 + urlHash) * 31) + bytesHash);
    }

    @Override
    public final String toString() {

        // Arrays.toString lists every body byte, such as "[1, 2]", or prints "null" for a missing
        // body, so large bodies make this string long.
        return "Response(headers=" +
                this.headers +
                ", content=" +
                this.content +
                ", url=" +
                this.url +
                ", contentBytes=" +
                Arrays.toString(this.contentBytes) +
                ")";
    }
}
