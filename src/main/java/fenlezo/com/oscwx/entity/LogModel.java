/*
 * One pet log entry, stored in the database and passed to the editor as a Serializable.
 */
package fenlezo.com.oscwx.entity;

import org.litepal.LitePalSupport;

import java.io.Serializable;
import java.util.Date;

/**
 * LitePalSupport provides save and delete for the row. Serializable lets one entry travel whole in
 * an Intent extra; Date is Serializable too.
 */
public class LogModel extends LitePalSupport implements Serializable {
    /**
     * Has no setter; LitePal fills it when a row is saved or loaded.
     */
    private long id;
    private String title;
    private String content;
    /**
     * Has only a setter; nothing here reads it back.
     */
    private String weather;
    private String img;
    /**
     * Kept as java.util.Date, so the editor receives it inside the same serialized object.
     */
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
