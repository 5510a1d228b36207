package model;

/**
 * Frame data a TimelineTrackView is set up from. setupTrack does not read it yet, so no members
 * are declared.
 */
public final class TrackFrameData {
}
