package com.torsazo.wear.msgproxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's message link to the phone. It sends nothing: it records each message
 * path and its argument so that a caller (the host runner, a test) can see what was sent.
 */
public class MessageProxy {
    private static final MessageProxy INSTANCE = new MessageProxy();
    private final List<String> sent = new ArrayList<>();

    public static MessageProxy getInstance() {
        return INSTANCE;
    }

    public synchronized void sendMessage(String path, int arg) {
        sent.add(path + " " + arg);
    }

    public synchronized List<String> getSentMessages() {
        return new ArrayList<>(sent);
    }
}
