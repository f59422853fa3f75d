// A small replacement for AndServer's entry point: builds a web server that listens on its port and
// answers every request with 404 Not Found, as the app registers no handlers.
package com.yanzhenjie.andserver;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class AndServer {
    /**
     * The context is ignored here, whereas AndServer uses it to find the handlers registered for
     * the app, so in this stub no request ever reaches app code.
     */
    public static Builder webServer(Context context) {
        return new Builder();
    }

    public static class Builder {
        private int port;
        private int timeoutMillis;

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        /** How long a connection may stay silent before it is dropped. */
        public Builder timeout(int timeout, TimeUnit unit) {
            this.timeoutMillis = (int) unit.toMillis(timeout);
            return this;
        }

        public Server build() {
            return new WebServer(port, timeoutMillis);
        }
    }

    private static class WebServer implements Server {
        private static final byte[] NOT_FOUND = ("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
        private final int port;
        private final int timeoutMillis;
        private volatile ServerSocket serverSocket;

        WebServer(int port, int timeoutMillis) {
            this.port = port;
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public synchronized void startup() {
            if (isRunning())
                return;

            try {
                // Binding happens on the calling thread and a failure is only logged, whereas
                // AndServer starts in the background and reports failures to a server listener.
                ServerSocket socket = new ServerSocket();
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(port));
                serverSocket = socket;
                new Thread(() -> serve(socket), "AndServer").start();
            } catch (IOException e) {
                Log.e("AndServer", "Cannot listen on port " + port, e);
            }
        }

        @Override
        public synchronized void shutdown() {
            if (!isRunning())
                return;

            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public boolean isRunning() {
            ServerSocket socket = serverSocket;
            return socket != null && !socket.isClosed();
        }

        private void serve(ServerSocket socket) {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    client.setSoTimeout(timeoutMillis);
                    skipRequestHead(new BufferedInputStream(client.getInputStream()));
                    OutputStream outputStream = client.getOutputStream();
                    outputStream.write(NOT_FOUND);
                    outputStream.flush();
                } catch (IOException e) {
                    // A closed server socket ends the loop; a failed connection only drops that client.
                }
            }
        }

        /** Reads up to the blank line that ends the request line and headers. */
        private static void skipRequestHead(InputStream inputStream) throws IOException {
            int matched = 0;
            int read;

            while (matched < 4 && (read = inputStream.read()) != -1)
                matched = read == "\r\n\r\n".charAt(matched) ? matched + 1 : (read == '\r' ? 1 : 0);
        }
    }
}
