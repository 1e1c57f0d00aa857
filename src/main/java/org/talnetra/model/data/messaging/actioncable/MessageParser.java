package org.talnetra.model.data.messaging.actioncable;

import com.google.gson.JsonObject;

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
		String frameJson = (String) o;

		// The frame's "message" member holds the message object; read as JSON, quotes escaped in
		// its content stay part of the text.
		JsonObject frame = manager.gson.fromJson(frameJson, JsonObject.class);

		return manager.gson.fromJson(frame.get("message"), IncomingMessageDto.class).getMessage();
	}
}
