package com.telvinix.clapfindphone.location.info.model;

public class Location_info_model {
    /**
     * The fields are static, so each new instance overwrites the values every reader sees.
     */
    public static double latitude, longitude;
    public static String address, address1, city, state, country, postalCode;


    public Location_info_model(double latitudes, double longitudes, String address1, String address2, String Citys, String States, String Countrys, String PostalCodes) {
        this.latitude = latitudes;
        this.longitude = longitudes;
        // The parameter names are shifted: address1 goes to address and address2 goes to address1.
        this.address = address1;
        this.address1 = address2;
        this.city = Citys;
        this.state = States;
        this.country = Countrys;
        this.postalCode = PostalCodes;
    }
}
