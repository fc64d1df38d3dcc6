/*
 * Static settings for the backend base URL, its API key and the ad unit id.
 */
package com.brilelin.ovpn;

public final class Config {
    public static String apiKey = "ovpn-local-key";
    public static String baseUrl = "http://127.0.0.1:8080/";
    public static String adUnitId = "test-ad-unit";
}
