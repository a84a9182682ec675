// Stand-in for the Google Mobile Ads SDK, which no served registry has: an ad request; it carries nothing
// the app sets, only what the builder builds.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
