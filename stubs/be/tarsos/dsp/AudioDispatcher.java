// Stand-in for TarsosDSP, which no served registry has: runs on its own thread, reads buffers of
// bufferSize samples from a source (each buffer repeats the last `overlap` samples of the one
// before) and hands each to every processor, until stop() or the end of the source.
package be.tarsos.dsp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioDispatcher implements Runnable {

    /** Where the samples come from (e.g. the microphone). */
    public interface Source {
        /** Fills buffer[offset..offset+length) with up to length samples in [-1, 1]; returns how
         *  many it wrote, or 0 or less at the end of the source. May block until audio arrives. */
        int read(float[] buffer, int offset, int length);

        /** Releases the source; called once stop() or the end of the stream is reached. */
        void close();
    }

    private final Source source;
    private final float sampleRate;
    private final float[] buffer;
    private final int overlap;
    private final List<AudioProcessor> processors = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;
    private boolean closed;

    public AudioDispatcher(Source source, float sampleRate, int bufferSize, int overlap) {
        if (bufferSize <= 0 || overlap < 0 || overlap >= bufferSize) {
            throw new IllegalArgumentException("bad buffer size " + bufferSize + " / overlap " + overlap);
        }
        this.source = source;
        this.sampleRate = sampleRate;
        this.buffer = new float[bufferSize];
        this.overlap = overlap;
    }

    public void addAudioProcessor(AudioProcessor processor) {
        processors.add(processor);
    }

    @Override
    public void run() {
        long samplesBefore = 0; // stream position of buffer[0]
        int kept = 0;           // samples carried over from the previous buffer
        try {
            while (!stopped) {
                int filled = kept;
                while (filled < buffer.length && !stopped) {
                    int n = source.read(buffer, filled, buffer.length - filled);
                    if (n <= 0) {
                        break;
                    }
                    filled += n;
                }
                if (stopped || filled == kept) {
                    break;
                }
                // The source ended inside this buffer: the rest is silence.
                java.util.Arrays.fill(buffer, filled, buffer.length, 0f);
                AudioEvent event = new AudioEvent(buffer, samplesBefore / (double) sampleRate);
                for (AudioProcessor processor : processors) {
                    processor.process(event);
                }
                if (filled < buffer.length) {
                    break;
                }
                System.arraycopy(buffer, buffer.length - overlap, buffer, 0, overlap);
                samplesBefore += buffer.length - overlap;
                kept = overlap;
            }
        } finally {
            close();
            for (AudioProcessor processor : processors) {
                processor.processingFinished();
            }
        }
    }

    /** Ends run() after the buffer in hand (from any thread) and releases the source. */
    public void stop() {
        stopped = true;
        close();
    }

    private synchronized void close() {
        if (!closed) {
            closed = true;
            source.close();
        }
    }
}
