package com.telvinix.clapfindphone.location.info.interfaces;

public interface Office_Name_Click {
    /**
     * Row-tap callback with the district, state and taluka of the list and the tapped office.
     */
    void Office_CLICK(String district_name, String state_name, String taluka_name, String office_name);
}
