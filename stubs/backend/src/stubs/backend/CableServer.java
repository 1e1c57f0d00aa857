// Part of the backend stand-in: the ActionCable chat socket.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;

import stubs.backend.Store.ConversationRec;
import stubs.backend.Store.MessageRec;
import stubs.backend.Store.UserRec;

/**
 * Speaks ActionCable's JSON protocol at /cable?auth_token=TOKEN (the app puts the token in the
 * URL): a handshake with an unknown token is refused; then {"type":"welcome"}, a ping every 3
 * seconds, and for {"command":"subscribe","identifier":"{\"channel\":\"ChatChannel\",
 * \"conversation_id\":\"5\"}"} a confirm_subscription (or reject_subscription when the user is
 * not in that conversation). Each message stored in a subscribed conversation, whichever way it
 * came, is sent as {"identifier":..., "message":{"message":{Message}}}, the shape the app's
 * MessageParser cuts out and reads as IncomingMessageDto. A "message" command whose data has a
 * "content" stores a message too.
 */
final class CableServer extends WebSocketServer implements Store.MessageListener {

    static final String PATH = "/cable";
    static final String CHANNEL = "ChatChannel";

    /** What one connection is: its user and its subscriptions (identifier to conversation id). */
    private static final class Session {
        long userId;
        final Map<String, Long> subscriptions = new ConcurrentHashMap<>();
    }

    private final Store store;
    private final Views views;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    private ScheduledExecutorService pinger;

    CableServer(Store store, Views views, int port) {
        super(new InetSocketAddress("127.0.0.1", port), Collections.<Draft>singletonList(
                new Draft_6455(Collections.<IExtension>emptyList(), Arrays.<IProtocol>asList(
                        new Protocol("actioncable-v1-json"), new Protocol("https"), new Protocol("")))));
        this.store = store;
        this.views = views;
        setReuseAddr(true);
        store.addMessageListener(this);
    }

    /** Starts and waits until the port is bound. */
    void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("chat socket did not start");
        }
        if (startError != null) {
            throw startError;
        }
        pinger = Executors.newSingleThreadScheduledExecutor();
        pinger.scheduleAtFixedRate(() -> {
            JsonObject ping = new JsonObject();
            ping.addProperty("type", "ping");
            ping.addProperty("message", System.currentTimeMillis() / 1000);
            broadcast(Views.GSON.toJson(ping));
        }, 3, 3, TimeUnit.SECONDS);
    }

    void shutdown() {
        if (pinger != null) {
            pinger.shutdownNow();
        }
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft,
            ClientHandshake request) throws InvalidDataException {
        ServerHandshakeBuilder builder = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        String descriptor = request.getResourceDescriptor();
        int q = descriptor.indexOf('?');
        String path = q < 0 ? descriptor : descriptor.substring(0, q);
        if (!PATH.equals(path)) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "unknown path " + path);
        }
        Map<String, List<String>> query = new LinkedHashMap<>();
        Http.parseUrlEncoded(q < 0 ? null : descriptor.substring(q + 1), query);
        List<String> tokens = query.get("auth_token");
        UserRec user;
        synchronized (store) {
            user = store.userByAuthToken(tokens == null ? null : tokens.get(0));
        }
        // An unknown or missing token fails the WebSocket handshake itself in this stub, so no
        // socket ever opens. ActionCable instead completes the upgrade and, when the connection's
        // connect step rejects it, sends
        // {"type":"disconnect","reason":"unauthorized","reconnect":false} and then closes.
        if (user == null) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "unauthorized");
        }
        Session session = new Session();
        session.userId = user.id;
        conn.setAttachment(session);
        return builder;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Session session = conn.getAttachment();
        synchronized (store) {
            Integer count = store.openSockets.get(session.userId);
            store.openSockets.put(session.userId, count == null ? 1 : count + 1);
        }
        conn.send("{\"type\":\"welcome\"}");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Session session = conn.getAttachment();
        if (session == null) {
            return;
        }
        synchronized (store) {
            Integer count = store.openSockets.get(session.userId);
            if (count == null || count <= 1) {
                store.openSockets.remove(session.userId);
            } else {
                store.openSockets.put(session.userId, count - 1);
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Session session = conn.getAttachment();
        JsonObject command;
        String identifier;
        JsonObject id;
        try {
            command = JsonParser.parseString(text).getAsJsonObject();
            identifier = command.get("identifier").getAsString();
            id = JsonParser.parseString(identifier).getAsJsonObject();
        } catch (RuntimeException e) {
            return; // not a command this server understands
        }
        String name = command.has("command") ? command.get("command").getAsString() : "";
        if ("subscribe".equals(name)) {
            Long conversationId = subscribable(session, id);
            if (conversationId == null) {
                conn.send(typed(identifier, "reject_subscription"));
            } else {
                session.subscriptions.put(identifier, conversationId);
                conn.send(typed(identifier, "confirm_subscription"));
            }
        } else if ("unsubscribe".equals(name)) {
            session.subscriptions.remove(identifier);
        } else if ("message".equals(name) && session.subscriptions.containsKey(identifier) && command.has("data")) {
            JsonObject data;
            try {
                data = JsonParser.parseString(command.get("data").getAsString()).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            if (data.has("content")) {
                synchronized (store) {
                    ConversationRec c = store.conversations.get(session.subscriptions.get(identifier));
                    if (c != null && c.userIds.contains(session.userId)) {
                        store.addMessage(c, session.userId, data.get("content").getAsString());
                    }
                }
            }
        }
    }

    /** The conversation an identifier names, if it is the chat channel and the user is a member. */
    private Long subscribable(Session session, JsonObject id) {
        JsonElement channel = id.get("channel");
        JsonElement conversation = id.get("conversation_id");
        if (channel == null || !CHANNEL.equals(channel.getAsString()) || conversation == null) {
            return null;
        }
        long conversationId;
        try {
            conversationId = Long.parseLong(conversation.getAsString().trim());
        } catch (RuntimeException e) {
            return null;
        }
        synchronized (store) {
            ConversationRec c = store.conversations.get(conversationId);
            return c != null && c.userIds.contains(session.userId) ? conversationId : null;
        }
    }

    private static String typed(String identifier, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("identifier", identifier);
        o.addProperty("type", type);
        return Views.GSON.toJson(o);
    }

    /** Whether an open connection is subscribed to the conversation. */
    boolean subscribed(long conversationId) {
        for (WebSocket conn : getConnections()) {
            Session session = conn.getAttachment();
            if (session != null && conn.isOpen() && session.subscriptions.containsValue(conversationId)) {
                return true;
            }
        }
        return false;
    }

    /** Called with the store's monitor held, right after a message is stored. */
    @Override
    public void messageStored(ConversationRec conversation, MessageRec message) {
        JsonObject payload = new JsonObject();
        payload.add("message", views.message(message));
        for (WebSocket conn : getConnections()) {
            Session session = conn.getAttachment();
            if (session == null || !conn.isOpen()) {
                continue;
            }
            for (Map.Entry<String, Long> s : session.subscriptions.entrySet()) {
                if (s.getValue() == conversation.id) {
                    JsonObject frame = new JsonObject();
                    frame.addProperty("identifier", s.getKey());
                    frame.add("message", payload);
                    conn.send(Views.GSON.toJson(frame));
                }
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }
}
