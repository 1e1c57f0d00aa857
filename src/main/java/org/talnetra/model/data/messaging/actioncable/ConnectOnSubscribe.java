/*
 * Runs when an observable is subscribed: it builds the socket address from the manager's user
 * token and opens a websocket, passing the subscriber and conversation id to
 * SocketConnectCallback, which feeds frames back to that subscriber. Each subscription opens its
 * own socket.
 */
package org.talnetra.model.data.messaging.actioncable;

import com.koushikdutta.async.http.AsyncHttpClient;

import org.talnetra.BuildConfig;

import rx.Observable;
import rx.Subscriber;

final class ConnectOnSubscribe implements Observable.OnSubscribe{
	// Fields
	private final AcChatManager manager;
	private final long conversationId;

	// Constructor
	private ConnectOnSubscribe(AcChatManager manager, long conversationId) {
		this.manager = manager;
		this.conversationId = conversationId;
	}

	public static Observable.OnSubscribe create(AcChatManager manager, long conversationId) {
		return new ConnectOnSubscribe(manager, conversationId);
	}

	// Methods
	@Override public void call(Object o) {
		Subscriber subscriber = (Subscriber) o;
		// The system property overrides the build-time base, which must end in a slash since
		// "cable" is appended directly; the token is read from the manager's user at subscribe
		// time.
		String wsoUrl = System.getProperty("talnetra.actioncable.url", BuildConfig.ACTION_CABLE_URL) + "cable?auth_token=" + manager.user.getAuthToken();

		// The request is asynchronous; this method returns before the socket is connected.
		AsyncHttpClient.getDefaultInstance()
				.websocket(wsoUrl, "https",
						SocketConnectCallback.create(subscriber, conversationId)
				);

	}


}
