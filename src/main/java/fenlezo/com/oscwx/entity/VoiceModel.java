/*
 * One phrase of the voice grids: its label and its clip, an asset path without ".mp3".
 */
package fenlezo.com.oscwx.entity;

public class VoiceModel {
    public String soundName;
    public String soundResource;
}
