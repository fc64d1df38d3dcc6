/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.brilelin.ovpn.helpers;

public class ConfigParser$ConfigParseError extends Exception {
    public ConfigParser$ConfigParseError(String message) {
        super(message);
    }
}
