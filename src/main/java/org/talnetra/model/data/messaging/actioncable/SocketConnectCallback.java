/*
 * Handles the result of opening the websocket: a failure is passed to the subscriber as an error,
 * while on success it sends an ActionCable subscribe command for one conversation and then routes
 * incoming text frames to SocketStringCallback.
 */
package org.talnetra.model.data.messaging.actioncable;

import android.util.Log;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

final class SocketConnectCallback implements AsyncHttpClient.WebSocketConnectCallback {
	// Fields
	private final Subscriber subscriber;
	private final long conversationId;

	// Constructor
	private SocketConnectCallback(Subscriber subscriber, long conversationId) {
		this.subscriber = subscriber;
		this.conversationId = conversationId;
	}

	public static AsyncHttpClient.WebSocketConnectCallback create(Subscriber subscriber, long conversationId) {
		return new SocketConnectCallback(subscriber, conversationId);
	}

	// Methods
	@Override public void onCompleted(Exception e, WebSocket webSocket) {
		// On failure nothing is sent and the stream ends with this error.
		if (e != null) {
			e.printStackTrace();
			subscriber.onError(e);
			return;
		}

		JSONObject obj = new JSONObject();
		try {
			obj.put("command", "subscribe");
			// The identifier is itself JSON text stored as a string value, so its quotes are
			// escaped in the sent frame; for id 42 it reads {"channel":"ChatChannel",
			// "conversation_id":"42"}.
			obj.put("identifier", "{\"channel\":\"ChatChannel\", \"conversation_id\":\""+conversationId+"\"}");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		webSocket.send(obj.toString());
		Log.d("WEBSOCKET", "send: " + obj.toString());


		// From here each text frame goes to the string callback with the same subscriber and
		// socket.
		webSocket.setStringCallback(SocketStringCallback.create(subscriber, webSocket));
	}
}
