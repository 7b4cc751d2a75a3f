package ioutils;

import java.net.Socket;

/** okhttp3.internal.Util.closeQuietly(Socket) under the name the decompiled code uses. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Socket socket) {
        okhttp3.internal.Util.closeQuietly(socket);
    }
}
