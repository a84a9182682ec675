/*
 * Immutable pair of country name and dialling prefix, read by the ISD screen's filter and list.
 */
package com.telvinix.clapfindphone.location.info.codes;

/**
 * One country and its international dialling prefix.
 */
public class Isd_code {
    private final String countryName;
    private final String prefix;

    public Isd_code(String countryName, String prefix) {
        this.countryName = countryName;
        this.prefix = prefix;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPrefix() {
        return prefix;
    }
}
