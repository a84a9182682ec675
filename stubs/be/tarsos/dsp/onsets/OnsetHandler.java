// Stand-in for TarsosDSP, which no served registry has: told about each onset an onset detector
// finds.
package be.tarsos.dsp.onsets;

public interface OnsetHandler {

    /** time: seconds since the stream started; salience: how strong the onset is. */
    void handleOnset(double time, double salience);
}
