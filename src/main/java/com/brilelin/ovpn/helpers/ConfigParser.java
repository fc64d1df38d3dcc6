/*
 * Reads a config text line by line into a Profile. It takes the protocol and the first remote's
 * host, port and optional protocol, and throws ConfigParseError for a bad port or no remote.
 */
package com.brilelin.ovpn.helpers;

import vpn.Profile;

public final class ConfigParser {
    public static Profile parse(String config) throws ConfigParser$ConfigParseError {
        Profile profile = new Profile();
        try {
            for (String line : config.split("\n")) {
                // A blank line splits to a single empty word, so words[0] always exists.
                String[] words = line.trim().split("\\s+");
                int n = words.length;
                if (words[0].equals("proto") && n > 1) {
                    profile.proto = words[1];
                } else if (words[0].equals("remote") && n > 1 && profile.host == null) {
                    profile.host = words[1];
                    // A missing port keeps the Profile's default value. A non-number such as "abc"
                    // throws, and that is turned into ConfigParseError below.
                    profile.port = n > 2 ? Integer.parseInt(words[2]) : profile.port;
                    profile.proto = n > 3 ? words[3] : profile.proto;
                }
            }
        } catch (NumberFormatException e) {
            throw new ConfigParser$ConfigParseError("Bad port: " + e.getMessage());
        }
        // A config that is empty or has no remote line fails here.
        if (profile.host == null) {
            throw new ConfigParser$ConfigParseError("No remote in config");
        }
        return profile;
    }
}
