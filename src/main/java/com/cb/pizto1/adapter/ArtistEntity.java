/*
 * Holds the four strings of one caller, fixed at construction and returned unchanged by the
 * getters; MainActivity copies them into CallAdapter's static fields, where the detail and call
 * screens read them.
 */
package com.cb.pizto1.adapter;

/**
 * One caller: a name, an image url, a raw video name or video url, and an asset path or url of
 * the voice.
 */
public class ArtistEntity {
    private final String name, image_url, video, voice;

    public ArtistEntity(String name, String image_url, String video, String voice) {
        this.name = name;
        this.image_url = image_url;
        this.video = video;
        this.voice = voice;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo() {
        return video;
    }

    public String getVoice() {
        return voice;
    }
}
