/*
 * Holds one geocoded location: coordinates, two address lines, city, state, country and postal
 * code. All fields are static, so each construction overwrites the single shared set that any code
 * reads through the class.
 */
package com.telvinix.clapfindphone.location.info.model;

public class Location_info_model {
    public static double latitude, longitude;
    public static String address, address1, city, state, country, postalCode;


    public Location_info_model(double latitude, double longitude, String address, String address1, String city, String state, String country, String postalCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.address1 = address1;
        this.city = city;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
    }
}
