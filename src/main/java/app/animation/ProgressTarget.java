package app.animation;

/** Something whose progress an animator sets, as a fraction. */
public interface ProgressTarget {
    void setProgress(float progress);
}
