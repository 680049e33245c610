package com.galsalia.tupperwareapac.model;

/**
 * Options of the player in YoutubePlayerView's page, written there as JSON: the video to play,
 * filling the view.
 */
public class YoutubePlayerParams {

    private String videoId;
    private String width = "100%";
    private String height = "100%";

    public YoutubePlayerParams(String videoId) {
        this.videoId = videoId;
    }
}
