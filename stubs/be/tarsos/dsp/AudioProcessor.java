// Stand-in for TarsosDSP, which no served registry has: a step that an AudioDispatcher hands every
// buffer of audio to.
package be.tarsos.dsp;

public interface AudioProcessor {

    /** Handles one buffer; the return value is not used by the dispatcher. */
    boolean process(AudioEvent audioEvent);

    /** Called once, on the dispatcher's thread, after the last buffer. */
    void processingFinished();
}
