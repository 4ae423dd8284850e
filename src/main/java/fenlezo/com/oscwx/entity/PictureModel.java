/*
 * One picture of an album; kind 1 is the private album.
 */
package fenlezo.com.oscwx.entity;

import org.litepal.LitePalSupport;

public class PictureModel extends LitePalSupport {
    private long id;
    private String picPath;
    private int kind;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
