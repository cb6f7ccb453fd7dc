// Stand-in backend server (test only): adapts a Jetty 12 WebSocket session to engine.io-server's
// EngineIoWebSocket, so socket.io-server speaks to the app's socket.io-client over websocket.
package stubserver;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;

import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JettyEngineIoSocket extends EngineIoWebSocket implements Session.Listener.AutoDemanding {

    private final EngineIoServer engine;
    private final Map<String, String> query;
    private final Map<String, List<String>> headers;
    private volatile Session session;

    JettyEngineIoSocket(EngineIoServer engine, Map<String, String> query, Map<String, List<String>> headers) {
        this.engine = engine;
        this.query = query;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getQuery() {
        return query;
    }

    @Override
    public Map<String, List<String>> getConnectionHeaders() {
        return headers;
    }

    @Override
    public void write(String message) {
        Session s = session;
        if (s != null && s.isOpen()) {
            s.sendText(message, Callback.NOOP);
        }
    }

    @Override
    public void write(byte[] message) {
        Session s = session;
        if (s != null && s.isOpen()) {
            s.sendBinary(ByteBuffer.wrap(message), Callback.NOOP);
        }
    }

    @Override
    public void close() {
        Session s = session;
        if (s != null) {
            s.close();
        }
    }

    @Override
    public void onWebSocketOpen(Session session) {
        this.session = session;
        engine.handleWebSocket(this);
    }

    @Override
    public void onWebSocketText(String message) {
        emit("message", message);
    }

    @Override
    public void onWebSocketBinary(ByteBuffer payload, Callback callback) {
        byte[] bytes = new byte[payload.remaining()];
        payload.get(bytes);
        callback.succeed();
        emit("message", (Object) bytes);
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        session = null;
        emit("close");
    }

    @Override
    public void onWebSocketError(Throwable cause) {
        emit("error", "write error", cause == null ? "" : String.valueOf(cause.getMessage()));
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> e : Params.parseForm(raw).entrySet()) {
            map.put(e.getKey(), e.getValue());
        }
        return map;
    }
}
