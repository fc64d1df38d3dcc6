/*
 * Immutable server record as stored in the servers table and returned by the API: id, display
 * name, country code and the raw config text that ConfigParser reads.
 */
package com.brilelin.ovpn.data.models;

public final class Server {
    public final long id;
    public final String name;
    public final String countryCode;
    public final String config;

    public Server(long id, String name, String countryCode, String config) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.config = config;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }
}
