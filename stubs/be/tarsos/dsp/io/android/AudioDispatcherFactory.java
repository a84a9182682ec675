// Stand-in for TarsosDSP, which no served registry has: builds an AudioDispatcher that records the
// default microphone through android.media.AudioRecord (mono, 16-bit PCM) and turns its samples
// into floats in [-1, 1].
package be.tarsos.dsp.io.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import be.tarsos.dsp.AudioDispatcher;

public final class AudioDispatcherFactory {

    private AudioDispatcherFactory() {
    }

    /**
     * Starts recording at once. Throws IllegalArgumentException if the device cannot record at
     * sampleRate, IllegalStateException if the microphone cannot be opened (e.g. no RECORD_AUDIO).
     */
    public static AudioDispatcher fromDefaultMicrophone(int sampleRate, int audioBufferSize, int bufferOverlap) {
        int minBytes = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (minBytes <= 0) {
            throw new IllegalArgumentException("cannot record at " + sampleRate + " Hz");
        }
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBytes, 2 * audioBufferSize));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("the microphone could not be opened");
        }
        record.startRecording();
        return new AudioDispatcher(new MicrophoneSource(record, audioBufferSize), sampleRate,
                audioBufferSize, bufferOverlap);
    }

    private static final class MicrophoneSource implements AudioDispatcher.Source {

        private final AudioRecord record;
        private final short[] samples;

        MicrophoneSource(AudioRecord record, int bufferSize) {
            this.record = record;
            this.samples = new short[bufferSize];
        }

        @Override
        public int read(float[] buffer, int offset, int length) {
            // Blocking read; after close() the record is released and read answers an error (< 0).
            int n = record.read(samples, 0, Math.min(length, samples.length));
            for (int i = 0; i < n; i++) {
                buffer[offset + i] = samples[i] / 32768f;
            }
            return n;
        }

        @Override
        public void close() {
            if (record.getState() == AudioRecord.STATE_INITIALIZED
                    && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
        }
    }
}
