package audio;

/** The audio session an output plays in (VolumeControl.getSession). */
public interface AudioSession {
}
