/*
 * Is a third class with the same single message field, and it shares no supertype with
 * MessageEvent or MessageEvent1 other than Object.
 */
package com.quaratia.accesscontrol.mode;

public class MessageEvent2 {
    public String message;
}
