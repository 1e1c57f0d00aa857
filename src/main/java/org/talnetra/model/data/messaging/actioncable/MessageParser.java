package org.talnetra.model.data.messaging.actioncable;

import org.talnetra.model.data.dto.IncomingMessageDto;

import rx.functions.Func1;

final class MessageParser implements Func1{
	// Fields
	private final AcChatManager manager;

	// Constructor
	private MessageParser(AcChatManager manager) {
		this.manager = manager;
	}

	public static Func1 create(AcChatManager manager) {
		return new MessageParser(manager);
	}

	// Methods
	@Override public Object call(Object o) {
		String mString = (String) o;

		// Unescapes the quotes so the embedded message object becomes plain JSON.
		mString = mString.replace("\\\"", "\"");
		// Keeps the text from the "message" key up to the last character; without that key,
		// indexOf gives -1 and substring throws.
		mString = mString.substring(mString.indexOf("{\"message\""), mString.length()-1);

		return manager.gson.fromJson(mString, IncomingMessageDto.class).getMessage();
	}
}
