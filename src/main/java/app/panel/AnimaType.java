/*
 * Animation styles; NoiseWaveLayout's draw treats the two Wave values differently.
 */
package app.panel;

public enum AnimaType {
    Circle,
    LeftRight,
    UpDown,
    BackCircle,
    BackLeftRight,
    BackUpDown,
    WaveUp,
    WaveDown
}
