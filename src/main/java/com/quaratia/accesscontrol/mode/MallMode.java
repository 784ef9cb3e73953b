/*
 * Declares an empty model type that holds no fields and defines no methods.
 */
package com.quaratia.accesscontrol.mode;

public class MallMode {
}
