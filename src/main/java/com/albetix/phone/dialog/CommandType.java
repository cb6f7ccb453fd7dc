package com.albetix.phone.dialog;

/**
 * Kinds of interactive gifts. The value is the gift type sent to getLiveToyInfo and the "gif" of a
 * received gift (3 or 4).
 */
public enum CommandType {
    TYPE_COMMAND("4"),
    TYPE_TOY("3");

    private final String value;

    CommandType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
