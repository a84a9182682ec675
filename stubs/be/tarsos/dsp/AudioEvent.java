// Stand-in for TarsosDSP, which no served registry has: one buffer of mono audio as floats in
// [-1, 1], with the time of its first sample in seconds since the stream started.
package be.tarsos.dsp;

public class AudioEvent {

    private final float[] floatBuffer;
    private final double timeStamp;

    public AudioEvent(float[] floatBuffer, double timeStamp) {
        this.floatBuffer = floatBuffer;
        this.timeStamp = timeStamp;
    }

    /** The samples; the dispatcher reuses the array, so it is only valid during process(). */
    public float[] getFloatBuffer() {
        return floatBuffer;
    }

    public double getTimeStamp() {
        return timeStamp;
    }
}
