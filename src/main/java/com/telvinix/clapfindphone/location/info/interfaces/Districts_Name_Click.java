package com.telvinix.clapfindphone.location.info.interfaces;

/**
 * Row-tap callback with the tapped district and its state.
 */
public interface Districts_Name_Click {
    void Districts_CLICK(String district_name, String state_name);
}
