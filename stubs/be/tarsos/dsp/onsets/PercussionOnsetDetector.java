// Stand-in for TarsosDSP, which no served registry has: detects percussive onsets (claps, knocks).
// A percussive sound raises the energy of many frequency bands at once. Frames of bufferSize
// samples, half a frame apart, are Hann-windowed and transformed; a bin counts when its level rose
// by more than `threshold` dB over the frame that ended where this one starts. A frame is a
// candidate when the counting bins make up more than (100 - sensitivity) percent of all bins, and
// a burst of candidates is reported once, at the frame where the count peaks. Buffers must follow
// each other without overlap.
package be.tarsos.dsp.onsets;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

public class PercussionOnsetDetector implements AudioProcessor {

    /** Bins quieter than this (power per sample, full scale = 0 dB) count as this loud, so that
     *  silence has a level; it lies a little above the noise of 16-bit samples. */
    private static final double FLOOR_DB = -90.0;
    private static final double FLOOR_POWER = Math.pow(10, FLOOR_DB / 10);

    private final float sampleRate;
    private final OnsetHandler handler;
    private final double threshold;
    private final int neededCount;

    private final int size;
    private final int hop;
    private final float[] history;   // the last `size` samples received
    private int received;            // samples received, up to `size`
    private int sinceFrame;          // samples received since the last frame was analysed

    private final double[] window;
    private final double windowEnergy;
    private final double[] cos;
    private final double[] sin;
    private final double[] re;
    private final double[] im;
    private double[] levels;         // dB per bin 1..size/2 of the frame being analysed
    private double[] halfAgo;        // the same for the frame half a frame earlier
    private double[] frameAgo;       // and a whole frame earlier: the one compared with

    private int lastCount;           // counting bins of the frame before
    private int countBefore;         // counting bins of the frame before that
    private double lastTime;

    /**
     * @param sensitivity 0..100, higher finds quieter or less broadband sounds
     * @param threshold   rise in dB a bin needs to count
     */
    public PercussionOnsetDetector(float sampleRate, int bufferSize, OnsetHandler handler,
            double sensitivity, double threshold) {
        if (bufferSize < 4 || Integer.bitCount(bufferSize) != 1) {
            throw new IllegalArgumentException("buffer size must be a power of two: " + bufferSize);
        }
        this.sampleRate = sampleRate;
        this.handler = handler;
        this.threshold = threshold;
        this.size = bufferSize;
        this.hop = bufferSize / 2;
        double neededShare = Math.min(1, Math.max(0, (100 - sensitivity) / 100));
        this.neededCount = (int) Math.floor(neededShare * (size / 2)) + 1;

        history = new float[size];
        window = new double[size];
        double energy = 0;
        for (int i = 0; i < size; i++) {
            window[i] = 0.5 - 0.5 * Math.cos(2 * Math.PI * i / size);
            energy += window[i] * window[i];
        }
        windowEnergy = energy;
        cos = new double[size / 2];
        sin = new double[size / 2];
        for (int i = 0; i < size / 2; i++) {
            cos[i] = Math.cos(2 * Math.PI * i / size);
            sin[i] = Math.sin(2 * Math.PI * i / size);
        }
        re = new double[size];
        im = new double[size];
        levels = new double[size / 2 + 1];
    }

    @Override
    public boolean process(AudioEvent audioEvent) {
        float[] buffer = audioEvent.getFloatBuffer();
        int pos = 0;
        while (pos < buffer.length) {
            int n = Math.min(hop - sinceFrame, buffer.length - pos);
            System.arraycopy(history, n, history, 0, size - n);
            System.arraycopy(buffer, pos, history, size - n, n);
            pos += n;
            sinceFrame += n;
            received = Math.min(size, received + n);
            if (sinceFrame == hop) {
                sinceFrame = 0;
                if (received == size) {
                    // Time of the newest half frame's first sample.
                    analyse(audioEvent.getTimeStamp() + (pos - hop) / (double) sampleRate);
                }
            }
        }
        return true;
    }

    /** A peak still waiting for the frame after it is reported when the stream ends. */
    @Override
    public void processingFinished() {
        if (lastCount >= neededCount && lastCount > countBefore) {
            report();
        }
        countBefore = 0;
        lastCount = 0;
    }

    private void analyse(double time) {
        for (int i = 0; i < size; i++) {
            re[i] = history[i] * window[i];
            im[i] = 0;
        }
        fft();
        int count = 0;
        for (int k = 1; k <= size / 2; k++) {
            double power = (re[k] * re[k] + im[k] * im[k]) / windowEnergy;
            levels[k] = 10 * Math.log10(Math.max(power, FLOOR_POWER));
            if (frameAgo != null && levels[k] - frameAgo[k] > threshold) {
                count++;
            }
        }
        boolean first = frameAgo == null;
        double[] swap = frameAgo == null ? new double[levels.length] : frameAgo;
        frameAgo = halfAgo;
        halfAgo = levels;
        levels = swap;
        if (first) {
            return;
        }
        // The frame before is the peak of its burst when it beat the one before it and the
        // current one does not beat it (on a plateau the first frame wins).
        if (lastCount >= neededCount && lastCount > countBefore && lastCount >= count) {
            report();
        }
        countBefore = lastCount;
        lastCount = count;
        lastTime = time;
    }

    /** Reports the frame before; salience is the percentage of bins that rose. */
    private void report() {
        handler.handleOnset(lastTime, 100.0 * lastCount / (size / 2));
    }

    /** In-place radix-2 transform of re/im. */
    private void fft() {
        for (int i = 1, j = 0; i < size; i++) {
            int bit = size >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j |= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        for (int len = 2; len <= size; len <<= 1) {
            int half = len / 2;
            int step = size / len;
            for (int start = 0; start < size; start += len) {
                for (int k = 0; k < half; k++) {
                    double wr = cos[k * step];
                    double wi = -sin[k * step];
                    int a = start + k;
                    int b = a + half;
                    double xr = re[b] * wr - im[b] * wi;
                    double xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                }
            }
        }
    }
}
