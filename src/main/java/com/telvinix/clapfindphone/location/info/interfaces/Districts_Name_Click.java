package com.telvinix.clapfindphone.location.info.interfaces;

/**
 * Row-tap callback; the position also arrives as a String, not an int.
 */
public interface Districts_Name_Click {
    void Districts_CLICK(String students_detail, String position);
}
