package com.telvinix.clapfindphone.location.info.interfaces;

public interface Office_Name_Click {
    /**
     * Row-tap callback that also passes the pin code and district name as strings.
     */
    void Districts_CLICK(String students_detail, String Position, String pin_code, String district_name);
}
