package com.telvinix.clapfindphone.location.info.permission;

/**
 * Type of Stating_activity's permission-requester field; the home screen asks for its permissions
 * through LocationHelper and ActivityCompat, so this holds nothing.
 */
public class SpecialPermissionRequester {
}
