package org.talnetra.model.data.messaging.actioncable;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.entity.Message;
import org.talnetra.model.domain.entity.User;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AcChatManager implements ChatManager{
	// Fields
	private static final String TAG = AcChatManager.class.getSimpleName();

	@Inject Gson gson;

	User user;

	@Inject
	public AcChatManager(UserStorage storage) {
		// The user is read once, at construction; its auth token is used for every later
		// connection.
		this.user = storage.getUser();


	}

	private Observable<String> connect(long conversationId) {
		/*
		Trasformo il socket client in un observable, faccio in modo che venga restituito un
		subscription alla call che viene passata come parametro al metodo socket.websocket().
		Socket.websocket mi da un websocket a cui sono collegato.
		*/
		return Observable.create(ConnectOnSubscribe.create(this, conversationId));
	}

	@Override public Observable<Message> getIncomingMessages(long conversationId) {
		// Socket work runs on the io scheduler, while parsing and delivery happen on the Android
		// main thread.
		return connect(conversationId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(MessageParser.create(this))
				;
	}
}
