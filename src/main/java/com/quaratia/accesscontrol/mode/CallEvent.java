/*
 * Carries one phone number; the no-argument constructor leaves it null.
 */
package com.quaratia.accesscontrol.mode;

public class CallEvent {
    public String phoneNumber;

    public CallEvent(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public CallEvent() {
    }
}
