/*
 * Has the same lone message field as MessageEvent but is a separate type, so neither can be
 * assigned to the other.
 */
package com.quaratia.accesscontrol.mode;

public class MessageEvent1 {

    public String message;
}
