/*
 * Carries one public message string and nothing else, and message is null in a new instance.
 */
package com.quaratia.accesscontrol.mode;

public class MessageEvent {

    public String message;
}
