// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase push is not rebuilt here).
package com.google.firebase.messaging;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Records topic subscriptions in memory, for the current push token: once the instance id is
 * deleted, the new token starts with none.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOPICS_PREFIX = "/topics/";

    private final Map<String, Set<String>> topicsByToken = new HashMap<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
        topicsOfCurrentToken().add(normalize(topic));
    }

    public synchronized void unsubscribeFromTopic(String topic) {
        topicsOfCurrentToken().remove(normalize(topic));
    }

    /** The topics the current token is subscribed to, in subscription order. */
    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topicsOfCurrentToken()));
    }

    private Set<String> topicsOfCurrentToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Set<String> topics = topicsByToken.get(token);
        if (topics == null) {
            // Only the current token's subscriptions matter.
            topicsByToken.clear();
            topics = new LinkedHashSet<>();
            topicsByToken.put(token, topics);
        }
        return topics;
    }

    private static String normalize(String topic) {
        return topic.startsWith(TOPICS_PREFIX) ? topic.substring(TOPICS_PREFIX.length()) : topic;
    }
}
