package volume;

import audio.AudioSession;

/** Volume, balance and pan of an audio output, and the session it plays in. */
public interface VolumeControl {
    float getVolume();

    boolean setVolume(float level);

    float getBalance();

    AudioSession getSession();

    boolean setPan(float pan);
}
