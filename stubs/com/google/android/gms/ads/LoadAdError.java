// Stand-in for the Google Mobile Ads SDK, which no served registry has: the error a failed ad load
// reports (every load in this stand-in fails with code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
