/*
 * Carries a single message string, which stays null until a caller assigns it.
 */
package com.quaratia.accesscontrol.mode;

public class BuildingNameEvent {
    public String message;
}
