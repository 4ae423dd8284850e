/*
 * One video card: picture and title.
 */
package fenlezo.com.oscwx.entity;

public class VideoModel {
    public String img;
    public String title;
}
