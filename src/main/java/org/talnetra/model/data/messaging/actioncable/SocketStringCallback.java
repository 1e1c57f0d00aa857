package org.talnetra.model.data.messaging.actioncable;

import android.util.Log;

import com.koushikdutta.async.http.WebSocket;

import rx.Subscriber;

final class SocketStringCallback implements WebSocket.StringCallback{
	// Fields
	private final Subscriber subscriber;
	private final WebSocket socket;

	// Constructor
	private SocketStringCallback(Subscriber subscriber, WebSocket socket) {
		this.subscriber = subscriber;
		this.socket = socket;
	}

	public static WebSocket.StringCallback create(Subscriber subscriber, WebSocket socket) {
		return new SocketStringCallback(subscriber, socket);
	}

	// Methods
	@Override public void onStringAvailable(String s) {
		// Once the subscriber has gone the socket is closed and this frame is dropped.
		if (subscriber.isUnsubscribed()) {
			socket.close();
			return;
		}

		Log.d("WEBSOCKET", "received: " + s);

		// Only frames containing "first_name" are passed on; all other frames are dropped.
		if (s.contains("first_name"))
			subscriber.onNext(s);
	}
}
