/*
 * Stand-in for the audiolib recorder (not served by a registry): records from the microphone with
 * MediaRecorder into the app's cache folder and reports start, stop and the file to its listener.
 * Without the RECORD_AUDIO permission it does not start.
 */
package com.minlukj.audiolib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

    public interface RecordListener {
        void onProgress(int i);

        void start();

        void onVolume(int i);

        void onResult(String s);

        void stop();
    }

    public static class Builder {
        private final Context context;
        private int audioSource;
        private int outputFormat;
        private int audioEncoder;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setOutputFormat(int outputFormat) {
            this.outputFormat = outputFormat;
            return this;
        }

        public Builder setAudioEncoder(int audioEncoder) {
            this.audioEncoder = audioEncoder;
            return this;
        }

        public Builder setUpdateInterval(int interval) {
            return this;
        }

        public AudioRecorder build() {
            return new AudioRecorder(this);
        }
    }

    private final Builder config;
    private RecordListener listener;
    private MediaRecorder recorder;
    private String file;

    private AudioRecorder(Builder config) {
        this.config = config;
    }

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void startRecord() {
        if (recorder != null || config.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        file = new File(config.context.getCacheDir(), "record_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(config.audioSource);
        recorder.setOutputFormat(config.outputFormat);
        recorder.setAudioEncoder(config.audioEncoder);
        recorder.setOutputFile(file);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            return;
        }
        if (listener != null) listener.start();
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        recorder.release();
        recorder = null;
        if (listener != null) {
            listener.stop();
            listener.onResult(file);
        }
    }

    public void release() {
        stopRecord();
        listener = null;
    }
}
