package be.tarsos.dsp.onsets;

import static org.junit.Assert.assertEquals;

import be.tarsos.dsp.AudioEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/** Drives the detector with the service's parameters: 22050 Hz, 1024-sample buffers, 20, 7. */
public class PercussionOnsetDetectorTest {

    private static final int RATE = 22050;
    private static final int SIZE = 1024;
    private static final int CLAP = RATE / 50; // 20 ms
    /** About two seconds, in whole buffers (a signal cut short inside a buffer ends in a click). */
    private static final int LENGTH = 43 * SIZE;

    /** Feeds the signal in consecutive buffers, as the dispatcher does; returns the onset times. */
    private static List<Double> onsets(float[] signal) {
        List<Double> times = new ArrayList<>();
        PercussionOnsetDetector detector = new PercussionOnsetDetector(RATE, SIZE,
                (time, salience) -> times.add(time), 20, 7);
        for (int start = 0; start < signal.length; start += SIZE) {
            float[] buffer = Arrays.copyOfRange(signal, start, start + SIZE);
            detector.process(new AudioEvent(buffer, start / (double) RATE));
        }
        detector.processingFinished();
        return times;
    }

    /** Adds white noise of the given peak amplitude to signal[from..from+length). */
    private static float[] addNoise(float[] signal, int from, int length, float amplitude, long seed) {
        Random random = new Random(seed);
        for (int i = from; i < from + length; i++) {
            signal[i] += amplitude * (2 * random.nextFloat() - 1);
        }
        return signal;
    }

    @Test
    public void silenceAndASteadyToneFireNothing() {
        assertEquals(List.of(), onsets(new float[LENGTH]));

        float[] tone = new float[LENGTH];
        for (int i = 0; i < tone.length; i++) {
            tone[i] = (float) (0.5 * Math.sin(2 * Math.PI * 440 * i / RATE));
        }
        assertEquals(List.of(), onsets(tone));
    }

    @Test
    public void aClapInSilenceFiresOnceWhereverItFallsInItsBuffer() {
        for (int offset : new int[] {0, 300, 700, 1000}) { // at 700 and 1000 it spans two buffers
            int at = 5 * SIZE + offset;
            List<Double> times = onsets(addNoise(new float[LENGTH], at, CLAP, 0.8f, offset));
            assertEquals("clap at " + offset, 1, times.size());
            assertEquals("clap at " + offset, at / (double) RATE, times.get(0), SIZE / (double) RATE);
        }
    }

    @Test
    public void overBackgroundNoiseOnlyAClapRisingMoreThanTheThresholdFires() {
        // 16 times the background's amplitude: the power rises by 24 dB.
        assertEquals(1, onsets(clapOverNoise(0.8f)).size());
        // As strong as the background: the power doubles, a rise of 3 dB, below the 7 dB threshold.
        assertEquals(List.of(), onsets(clapOverNoise(0.05f)));
    }

    private static float[] clapOverNoise(float clapAmplitude) {
        float[] signal = addNoise(new float[LENGTH], 0, LENGTH, 0.05f, 1);
        return addNoise(signal, 5 * SIZE + 700, CLAP, clapAmplitude, 2);
    }
}
