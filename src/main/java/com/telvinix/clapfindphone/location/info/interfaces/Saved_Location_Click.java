/*
 * Callback that hands a saved location's id, as a string, to its implementer.
 */
package com.telvinix.clapfindphone.location.info.interfaces;

public interface Saved_Location_Click {
    void Save_Location(String id);
}
